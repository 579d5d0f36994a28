// Stand-in for Play Billing's BillingConfig (AAR-only library).
package com.android.billingclient.api;

public final class BillingConfig {
  private final String countryCode;

  public BillingConfig(String countryCode) {
    this.countryCode = countryCode;
  }

  public String getCountryCode() {
    return countryCode;
  }
}
