/*
 * Ignores its Int argument and returns the stored float truncated, so 2.9 gives 2.
 */
package ui.composables


class FloatToIntegerLambda(val value: Float) : Function1<Int, Int?> {
    override fun invoke(p1: Int): Int? {
        return value.toInt()
    }
}
