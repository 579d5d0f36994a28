// Stand-in for an outlined string-building helper R8 placed in appcompat (AAR-only library), under the name the code uses.
package androidx.appcompat.app;

public final class telveto_2 {
  public static String elitalov(String prefix, int value, char suffix) {
    return prefix + value + suffix;
  }
}
