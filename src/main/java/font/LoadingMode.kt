/*
 * Wraps an int as a loading mode; the constructor is private, so values come from the three
 * companion constants, which toString names.
 */
package font

@JvmInline
value class LoadingMode private constructor(val value: Int) {

    override fun toString(): String {
        return when (this) {
            Blocking -> "Blocking"
            Optional -> "Optional"
            Async -> "Async"
            else -> "Invalid(value=$value)"
        }
    }

    companion object {
        val Blocking: LoadingMode = LoadingMode(0)
        val Optional: LoadingMode = LoadingMode(1)
        val Async: LoadingMode = LoadingMode(2)
    }
}
