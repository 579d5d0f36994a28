/*
 * Maps string names to haptic actions and performs them. Callers use valueMap to find a type by
 * its string value, and execute carries out that type's feedback. Notification and impact types go
 * to Haptics. Selection and scroll types build their own view feedback or vibration. Vibrator
 * lookups go through getCachedVibrator, which stores the Vibrator it finds in Haptics.vibrator so
 * later calls skip the system service lookup.
 */
package com.garritec.android

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Haptic feedback types
 *
 */
internal enum class HapticType(val value: String) {
    NOTIFICATION_SUCCESS("notificationSuccess"),
    NOTIFICATION_ERROR("notificationError"),
    NOTIFICATION_WARNING("notificationWarning"),
    IMPACT_LIGHT("impactLight"),
    IMPACT_SOFT("impactSoft"),
    IMPACT_MEDIUM("impactMedium"),
    IMPACT_HEAVY("impactHeavy"),
    SELECTION("selection"),
    SCROLL_VIEW_DID_SCROLL("scrollViewDidScroll");

    /**
     * Executes haptic feedback for the specified type
     *
     * @param context Android context
     * @param view view to perform the feedback on; without it the vibrator is used
     */
    fun execute(context: Context, view: View? = null) {
        when (this) {
            NOTIFICATION_SUCCESS -> Haptics.notify(
                context,
                NotificationType.SUCCESS
            )

            NOTIFICATION_ERROR -> Haptics.notify(
                context,
                NotificationType.ERROR
            )

            NOTIFICATION_WARNING -> Haptics.notify(
                context,
                NotificationType.WARNING
            )

            IMPACT_LIGHT -> Haptics.impact(context, HapticLevel.LIGHT)
            IMPACT_SOFT -> Haptics.impact(context, HapticLevel.SOFT)
            IMPACT_MEDIUM -> Haptics.impact(context, HapticLevel.MEDIUM)
            IMPACT_HEAVY -> Haptics.impact(context, HapticLevel.HEAVY)
            // With a view, the constants CLOCK_TICK, KEYBOARD_TAP and CONTEXT_CLICK are tried in
            // that order, and the chain stops at the first one that performHapticFeedback reports
            // as done. The elvis branch runs only when view is null, because the let block always
            // yields Unit.
            SELECTION -> {
                view?.let {
                    if (!it.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)) {
                        if (!it.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)) {
                            it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                        }
                    }
                } ?: run {
                    getCachedVibrator(context)?.let {
                        // On API 26 and later this is a one-shot effect of 10 ms at amplitude 50
                        // on the 1–255 scale. Older devices get the duration-only vibrate at the
                        // default amplitude.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            it.vibrate(
                                VibrationEffect.createOneShot(
                                    10,
                                    50
                                )
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            it.vibrate(10)
                        }
                    }
                }
            }

            // This is shorter and weaker than SELECTION, at 6 ms and amplitude 25. It always uses
            // the vibrator, even when a view is given, and it does nothing if no vibrator is
            // found.
            SCROLL_VIEW_DID_SCROLL -> getCachedVibrator(context)?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.vibrate(
                        VibrationEffect.createOneShot(
                            6,
                            25
                        )
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.vibrate(6)
                }
            }
        }
    }

    /**
     * Returns the cached vibrator, looking it up and caching it on first use
     */
    private fun getCachedVibrator(context: Context): Vibrator? {
        // A cached vibrator is returned at once. Only a non-null lookup is cached, so on a device
        // without a vibrator the system service is queried again on each call.
        Haptics.vibrator?.let { return it }
        val applicationContext = context.applicationContext
        var vibrator: Vibrator? = null
        // API 31 and later take the default vibrator from VibratorManager, and earlier versions
        // use VIBRATOR_SERVICE. Both use applicationContext, so the cached Vibrator is not
        // obtained through the passed context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val manager = applicationContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            if (manager != null) {
                vibrator = manager.defaultVibrator
            }
        } else {
            vibrator = applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        if (vibrator != null) {
            Haptics.vibrator = vibrator
        }
        return vibrator
    }

    companion object {
        @JvmField
        val valueMap: Map<String, HapticType> = entries.associateBy { it.value }
    }
}
