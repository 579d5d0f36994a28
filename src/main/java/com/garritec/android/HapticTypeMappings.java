/*
 * Builds two ordinal-indexed case tables once at class load, one for NotificationType and one for
 * HapticLevel; each listed constant gets its position in the order written, starting at 1.
 */
package com.garritec.android;

// Switch lookup tables for notification and impact haptics
public abstract class HapticTypeMappings {
	public static final int[] $SwitchMap$com$glim$android$NotificationType;
	public static final int[] $SwitchMap$com$glim$android$ImpactStyle;

	static {
		// Example: ERROR's slot, at ERROR.ordinal(), holds 2; slots that are not set stay 0.
		int[] notificationMap = new int[NotificationType.values().length];

		try {
			notificationMap[NotificationType.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			notificationMap[NotificationType.ERROR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			notificationMap[NotificationType.WARNING.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		$SwitchMap$com$glim$android$NotificationType = notificationMap;

		// Same scheme for HapticLevel: LIGHT 1, SOFT 2, MEDIUM 3, HEAVY 4.
		int[] impactMap = new int[HapticLevel.values().length];

		try {
			impactMap[HapticLevel.LIGHT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			impactMap[HapticLevel.SOFT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			impactMap[HapticLevel.MEDIUM.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			impactMap[HapticLevel.HEAVY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		$SwitchMap$com$glim$android$ImpactStyle = impactMap;
	}
}
