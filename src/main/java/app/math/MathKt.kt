/*
 * Provides inline sign helpers for Int and Long, and rounding of Double and Float to Int or Long.
 * Every rounding helper rejects NaN with IllegalArgumentException.
 */
package app.math

public inline fun Int.sign(): Int = if (this < 0) -1 else if (this > 0) 1 else 0
public inline fun Long.sign(): Int = if (this < 0) -1 else if (this > 0) 1 else 0

/**
 * Out-of-range values clamp, so 3e9 gives Int.MAX_VALUE. In range, Math.round rounds halves
 * upward, so -2.5 gives -2.
 */
public inline fun Double.roundToInt(): Int {
    return if (this.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    else if (this > Int.MAX_VALUE) Int.MAX_VALUE
    else if (this < Int.MIN_VALUE) Int.MIN_VALUE
    else Math.round(this).toInt()
}

public inline fun Float.roundToInt(): Int {
    return if (this.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    else Math.round(this)
}

public inline fun Double.roundToLong(): Long {
    return if (this.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    else Math.round(this)
}

public inline fun Float.roundToLong(): Long = this.toDouble().roundToLong()
