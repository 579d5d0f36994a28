// Stand-in for a bundled library's owner of tracked entries (AAR-only library): whether it keeps its entries.
package tracking;

public interface EntryOwner {
    boolean isRetained();
}
