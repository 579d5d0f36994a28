/*
 * Builds, once at class load, an int table indexed by AccountState ordinal that gives each state a
 * case number, from DISCONNECTED 1 up to CONNECTED 6.
 */
package com.garritec.android;

// Switch lookup table for account states
public abstract class AccountStateMappings {
	public static final int[] $SwitchMap$com$glim$android$AccountState;

	static {
		// Sized from values() so every ordinal is a valid index; a slot that is never set, or
		// whose guarded store throws NoSuchFieldError, stays 0 and matches no case.
		int[] stateMap = new int[AccountState.values().length];

		try {
			stateMap[AccountState.DISCONNECTED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			stateMap[AccountState.SIGNED_OUT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			stateMap[AccountState.NO_PLAN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			stateMap[AccountState.EXPIRED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			stateMap[AccountState.QUOTA.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			stateMap[AccountState.CONNECTED.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		$SwitchMap$com$glim$android$AccountState = stateMap;
	}
}
