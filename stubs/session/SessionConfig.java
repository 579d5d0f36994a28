// Stand-in for CameraX's SessionConfig (AAR-only library), held whole.
package session;

public final class SessionConfig {
}
