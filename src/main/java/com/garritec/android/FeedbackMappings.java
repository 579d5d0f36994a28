/*
 * Builds, once at class load, a table indexed by HapticType ordinal that maps the nine listed
 * types to case numbers 1 through 9 in the order written, from NOTIFICATION_SUCCESS 1 to
 * SCROLL_VIEW_DID_SCROLL 9.
 */
package com.garritec.android;

// Switch lookup table for feedback types
public abstract class FeedbackMappings {
	public static final int[] $SwitchMap$com$glim$android$Type;

	static {
		// Sized from values(); slots that are not set, including any whose store throws
		// NoSuchFieldError, remain 0, which no case uses.
		int[] typeMap = new int[HapticType.values().length];

		try {
			typeMap[HapticType.NOTIFICATION_SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			typeMap[HapticType.NOTIFICATION_ERROR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			typeMap[HapticType.NOTIFICATION_WARNING.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			typeMap[HapticType.IMPACT_LIGHT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			typeMap[HapticType.IMPACT_SOFT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			typeMap[HapticType.IMPACT_MEDIUM.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			typeMap[HapticType.IMPACT_HEAVY.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}

		try {
			typeMap[HapticType.SELECTION.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}

		try {
			typeMap[HapticType.SCROLL_VIEW_DID_SCROLL.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}

		$SwitchMap$com$glim$android$Type = typeMap;
	}
}
