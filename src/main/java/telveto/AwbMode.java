/*
 * Wraps an int mode value, with equality and hashing by that value, and keeps a list of eight
 * instances in ALL_MODES.
 */
package telveto;

import java.util.List;

public final class AwbMode {

    public static final List ALL_MODES;

    public final int value;

    static {
        // The list order is 0, 1, 6, 5, 2, 3, 8, 7, not numeric order; since equality is by value,
        // a new AwbMode(6) equals the third entry.
        AwbMode[] modes = {
            new AwbMode(0), new AwbMode(1), new AwbMode(6), new AwbMode(5),
            new AwbMode(2), new AwbMode(3), new AwbMode(8), new AwbMode(7)
        };
        ALL_MODES = kotlin.collections.CollectionsKt.listOf(modes);
    }

    public AwbMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AwbMode) {
            return value == ((AwbMode) o).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return androidx.appcompat.app.StringConcat.concat("AwbMode(value=", value, ')');
    }
}
