// Stand-in for CameraX's TargetConfig (AAR-only library); the constant is its target-name option key.
package diov;

public interface etavirp_2 {
    Object rahc = new Object();
}
