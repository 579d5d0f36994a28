/*
 * Two match rules, AT_LEAST and EXACT, with an entries list built once from values().
 */
package telveto;


public enum MatchMode {
    AT_LEAST,
    EXACT;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
