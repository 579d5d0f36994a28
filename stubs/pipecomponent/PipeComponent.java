// Stand-in for CameraX camera2-pipe's generated CameraPipe component (AAR-only library): its config and module.
package pipecomponent;

public final class PipeComponent {
    public final Object config;
    public final ConfigModule module;

    public PipeComponent(Object config, ConfigModule module) {
        this.config = config;
        this.module = module;
    }
}
