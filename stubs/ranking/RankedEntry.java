// Stand-in for a bundled library's ranked entry: an item and its rank.
package ranking;

public final class RankedEntry {
    public final int rank;

    public RankedEntry(int rank) {
        this.rank = rank;
    }
}
