// Stand-in for androidx.core's Consumer (AAR-only library), under the name the code uses.
package camera;

public interface CompletionAction {
    void consume(Object value);
}
