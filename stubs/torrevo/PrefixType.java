// Stand-in for Tink's OutputPrefixType proto enum.
package torrevo;

public enum PrefixType {
    UNKNOWN_PREFIX(0), TINK(1), LEGACY(2), RAW(3), CRUNCHY(4), UNRECOGNIZED(-1);

    private final int number;

    PrefixType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public static PrefixType forNumber(int number) {
        for (PrefixType t : values()) {
            if (t.number == number) {
                return t;
            }
        }
        // Unknown numbers give UNRECOGNIZED here, whereas protobuf's forNumber gives null.
        return UNRECOGNIZED;
    }
}
