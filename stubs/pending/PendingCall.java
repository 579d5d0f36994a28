// Stand-in for a bundled library's pending task (AAR-only library), under the name the code uses.
package pending;

public interface PendingCall {
}
