// Stand-in for an outlined string-building helper R8 placed in appcompat (AAR-only library).
package androidx.appcompat.app;

public final class StringConcat {
  public static String concat(String prefix, int value, char suffix) {
    return prefix + value + suffix;
  }
}
