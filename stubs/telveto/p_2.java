// Stand-in for CameraX camera2-pipe's session state (AAR-only library): the value the session reports.
package telveto;

public class p_2 {
    public volatile int tni;
}
