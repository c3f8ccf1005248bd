/*
 * The factories read the primary and secondary type codes from HapticFeedbackConstants.instance on
 * every call, so they reflect its current values.
 */
package app.haptics

// Inline wrapper around a haptic feedback type code
@JvmInline
value class HapticFeedbackHelper(val value: Int) {

    companion object {
        fun getPrimaryFeedbackType(): HapticFeedbackHelper {
            return HapticFeedbackHelper(HapticFeedbackConstants.instance.primaryFeedbackType)
        }

        fun getSecondaryFeedbackType(): HapticFeedbackHelper {
            return HapticFeedbackHelper(HapticFeedbackConstants.instance.secondaryFeedbackType)
        }
    }
}
