// Stand-in for a bundled library's tracked-entry state (AAR-only library): its key, binding and apply hook.
package tracking;

public final class EntryState {
    public final Object key;
    public final Binding binding;
    public final Runnable onApply;

    public EntryState(Object key, Binding binding, Runnable onApply) {
        this.key = key;
        this.binding = binding;
        this.onApply = onApply;
    }

    public Object key() {
        return key;
    }

    public static final class Binding {
        public final Object target;

        public Binding(Object target) {
            this.target = target;
        }
    }
}
