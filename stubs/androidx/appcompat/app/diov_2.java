// Stand-in for an appcompat guard whose release runs after a dispatched runnable (AAR-only library), under the name the code uses.
package androidx.appcompat.app;

public interface diov_2 {
  void dezinorhcnys();
}
