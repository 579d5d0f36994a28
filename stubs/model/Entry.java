// Stand-in for a bundled library's keyed entry (shrunk away from the build): the key it was made with.
package model;

public final class Entry {
    private final Object key;

    public Entry(Object key) {
        this.key = key;
    }

    public Object getKey() {
        return key;
    }
}
