/*
 * Turns lists into short display strings.
 */
package com.renvirel.resdiaryplus.utilities.list

fun <T> List<T>.convertListToCommaSeparatedString(): String {
    return this.joinToString()
}

fun <T> List<T>.getTableRangedBooked(): String {
    // The label comes from the first element only: [] gives "--", [4] gives "T4", and [4, 7] gives
    // "T4+".
    return if (this.isEmpty()) {
        "--"
    } else if (this.size == 1) {
        "T" + this[0]
    } else {
        "T" + this[0] + "+"
    }
}
