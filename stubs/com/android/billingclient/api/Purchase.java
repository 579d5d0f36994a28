// Stand-in for Play Billing's Purchase (AAR-only library); billing answers unpaid, so none is ever made.
package com.android.billingclient.api;

public final class Purchase {
}
