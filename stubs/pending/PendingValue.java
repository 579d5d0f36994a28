// Stand-in for a bundled library's success listener (AAR-only library), under the name the code uses.
package pending;

public interface PendingValue {
}
