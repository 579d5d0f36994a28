// Stand-in for androidx.activity's OnBackPressedDispatcher (AAR-only library).
package androidx.activity;

public final class OnBackPressedDispatcher {
}
