// Stand-in for Play Billing's internal billing-event detail codes (AAR-only library).
package com.google.android.gms.internal.play_billing;

public enum BillingEventDetail {
  MISSING_RESULT_FROM_EXECUTE_ASYNC
}
