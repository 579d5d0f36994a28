// Stand-in for CameraX camera2-pipe's CameraPipe config (AAR-only library): the module config it carries.
package telveto;

public final class PipeConfig {
    public final Object moduleConfig;

    public PipeConfig(Object moduleConfig) {
        this.moduleConfig = moduleConfig;
    }
}
