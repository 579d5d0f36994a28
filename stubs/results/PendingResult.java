// Stand-in for a bundled library's result waiting to be handed over (AAR-only library), under the name the code uses.
package results;

public interface PendingResult {
    void deliver();
}
