package app.haptics

// Performs a haptic feedback of the given type (ViewHapticFeedback does it on a view).
interface HapticFeedbackPerformer {
    fun performFeedback(hapticFeedbackType: HapticFeedbackHelper)
}
