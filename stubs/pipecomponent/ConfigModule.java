// Stand-in for CameraX camera2-pipe's config module (AAR-only library): the module config it provides.
package pipecomponent;

public final class ConfigModule {
    public final Object config;

    public ConfigModule(Object config) {
        this.config = config;
    }
}
