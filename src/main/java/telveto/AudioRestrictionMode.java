/*
 * Wraps an int so it compares by value. equals matches only another AudioRestrictionMode with the
 * same int, and hashCode is Integer.hashCode of that int, which keeps the two consistent for hash
 * maps.
 */
package telveto;

public final class AudioRestrictionMode {

    public final int value;

    public AudioRestrictionMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AudioRestrictionMode) {
            return value == ((AudioRestrictionMode) o).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return androidx.appcompat.app.StringConcat.concat("AudioRestrictionMode(value=", value, ')');
    }
}
