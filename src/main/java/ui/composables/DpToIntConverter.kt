package ui.composables

/**
 * toInt() truncates toward zero, so 12.9f returns 12 and -3.7f returns -3.
 */
class DpToIntConverter(private val dp: Float) : (Int) -> Int {
    // Ignores the argument and always returns the fixed value
    override fun invoke(screenHeight: Int): Int {
        return dp.toInt()
    }
}
