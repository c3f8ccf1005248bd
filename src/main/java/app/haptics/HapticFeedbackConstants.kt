package app.haptics

// The feedback type codes HapticFeedbackHelper hands out: long press (primary) and text-handle move (secondary).
class HapticFeedbackConstants private constructor() {
    val primaryFeedbackType = android.view.HapticFeedbackConstants.LONG_PRESS
    val secondaryFeedbackType = android.view.HapticFeedbackConstants.TEXT_HANDLE_MOVE

    companion object {
        val instance = HapticFeedbackConstants()
    }
}
