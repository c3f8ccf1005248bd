/*
 * Plays haptics on a single View by mapping the primary and secondary wrapper codes to Android's
 * LONG_PRESS and TEXT_HANDLE_MOVE constants.
 */
package app.haptics

import android.view.View

class ViewHapticFeedback(
    private val view: View
) : HapticFeedbackPerformer {
    override fun performFeedback(hapticFeedbackType: HapticFeedbackHelper) {
        // The wrapped ints are compared by value. An unmatched code does nothing, and if the
        // primary and secondary codes are equal, the first branch wins.
        when (hapticFeedbackType) {
            HapticFeedbackHelper.getPrimaryFeedbackType() -> {
                view.performHapticFeedback(
                    android.view.HapticFeedbackConstants.LONG_PRESS
                )
            }
            HapticFeedbackHelper.getSecondaryFeedbackType() -> {
                view.performHapticFeedback(
                    android.view.HapticFeedbackConstants.TEXT_HANDLE_MOVE
                )
            }
        }
    }
}
