// Stand-in for an appcompat guard whose release runs after a dispatched runnable (AAR-only library).
package androidx.appcompat.app;

public interface ReleaseGuard {
  void release();
}
