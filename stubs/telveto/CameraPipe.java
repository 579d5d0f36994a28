// Stand-in for CameraX camera2-pipe's CameraPipe (AAR-only library): wraps its component.
package telveto;

public final class CameraPipe {
    public final pipecomponent.PipeComponent component;

    public CameraPipe(pipecomponent.PipeComponent component) {
        this.component = component;
    }
}
