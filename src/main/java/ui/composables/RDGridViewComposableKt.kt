package ui.composables

import b0.j0_2
import b0.k0_2
import b0.m0_2
import b0.v1_2
import E0.d_2
import t0.G0_2
import java.util.Calendar

// Simple read and write helpers for state holders (floats, ints, matrices, flags and
// descriptors), plus public wrappers that forward to them.

private fun readFloat(ratio: j0_2): Float = ratio.`b`()

fun setCalendar(state: m0_2<Calendar>, calendar: Calendar) {
    setCalendarState(state, calendar)
}

private fun writeFloat(ratio: j0_2, value: Float) = ratio.`h`(value)

/**
 * The boxed float goes through its own reader, not the j0_2 helpers.
 */
fun getBoxedFloat(boxed: v1_2<Float>): Float = readFloatValue(boxed)

/**
 * readInt and readCount both use d(), and writeInt and writeCount both use k(), so the int and
 * count wrappers act on the same accessor of the k0_2 they are given.
 */
private fun readInt(intState: k0_2): Int = intState.`d`()

/**
 * getFloat and getFloatAlt take the same holder type but go through different helpers; only
 * getFloatAlt reads b() directly.
 */
fun getFloat(ratio: j0_2): Float = getFloatState(ratio)

private fun writeInt(intState: k0_2, value: Int) = intState.`k`(value)

fun setFloat(ratio: j0_2, value: Float) {
    setFloatState(ratio, value)
}

private fun readCount(intState: k0_2): Int = intState.`d`()

fun getFloatAlt(ratio: j0_2): Float = readFloat(ratio)

private fun writeCount(intState: k0_2, value: Int) = intState.`k`(value)

fun setFloatAlt(ratio: j0_2, value: Float) = writeFloat(ratio, value)

/**
 * The matrix, transform, pivot, scale and basis readers are identical: each returns q() of
 * whatever G0_2 the holder has now.
 */
private fun readMatrix(state: m0_2<G0_2>): FloatArray = state.value.`q`()

fun getIntValue(intState: k0_2): Int = readInt(intState)

/**
 * The whole held value is replaced by one built by G0_2.a from the array, so the holder sees a new
 * assignment rather than an edit of its current value.
 */
private fun writeMatrix(state: m0_2<G0_2>, values: FloatArray) {
    state.value = G0_2.`a`(values)
}

fun setIntValue(intState: k0_2, value: Int) = writeInt(intState, value)

private fun readTransform(state: m0_2<G0_2>): FloatArray = state.value.`q`()

fun getCount(intState: k0_2): Int = readCount(intState)

private fun writeTransform(state: m0_2<G0_2>, values: FloatArray) {
    state.value = G0_2.`a`(values)
}

fun setCount(intState: k0_2, value: Int) = writeCount(intState, value)

private fun readPivot(state: m0_2<G0_2>): FloatArray = state.value.`q`()

fun getMatrix(state: m0_2<G0_2>): FloatArray = readMatrix(state)

private fun writePivot(state: m0_2<G0_2>, values: FloatArray) {
    state.value = G0_2.`a`(values)
}

fun setMatrix(state: m0_2<G0_2>, values: FloatArray) = writeMatrix(state, values)

private fun readScale(state: m0_2<G0_2>): FloatArray = state.value.`q`()

fun getTransform(state: m0_2<G0_2>): FloatArray = readTransform(state)

private fun writeScale(state: m0_2<G0_2>, values: FloatArray) {
    state.value = G0_2.`a`(values)
}

fun setTransform(state: m0_2<G0_2>, values: FloatArray) = writeTransform(state, values)

private fun readBasis(state: m0_2<G0_2>): FloatArray = state.value.`q`()

fun getPivot(state: m0_2<G0_2>): FloatArray = readPivot(state)

private fun writeBasis(state: m0_2<G0_2>, values: FloatArray) {
    state.value = G0_2.`a`(values)
}

fun setPivot(state: m0_2<G0_2>, values: FloatArray) = writePivot(state, values)

private fun readDescriptor(state: m0_2<d_2>): d_2 = state.value

fun getScale(state: m0_2<G0_2>): FloatArray = readScale(state)

fun setScale(state: m0_2<G0_2>, values: FloatArray) = writeScale(state, values)

/**
 * Every Boolean writer here just assigns the value, so flag, enabled, visible, active and selected
 * differ only in name.
 */
private fun writeFlag(state: m0_2<Boolean>, flag: Boolean) {
    state.value = flag
}

fun getBasis(state: m0_2<G0_2>): FloatArray = readBasis(state)

private fun readEnabled(state: m0_2<Boolean>): Boolean = state.value

fun setBasis(state: m0_2<G0_2>, values: FloatArray) = writeBasis(state, values)

private fun writeEnabled(state: m0_2<Boolean>, flag: Boolean) {
    state.value = flag
}

fun getDescriptor(state: m0_2<d_2>): d_2 = readDescriptor(state)

private fun readVisible(state: m0_2<Boolean>): Boolean = state.value

fun getFlag(state: m0_2<Boolean>): Boolean = readFlag(state)

private fun writeVisible(state: m0_2<Boolean>, flag: Boolean) {
    state.value = flag
}

fun setFlag(state: m0_2<Boolean>, flag: Boolean) {
    writeFlag(state, flag)
}

private fun readActive(state: m0_2<Boolean>): Boolean = state.value

fun getEnabled(state: m0_2<Boolean>): Boolean = readEnabled(state)

private fun writeActive(state: m0_2<Boolean>, flag: Boolean) {
    state.value = flag
}

fun setEnabled(state: m0_2<Boolean>, flag: Boolean) = writeEnabled(state, flag)

private fun writeSelected(state: m0_2<Boolean>, flag: Boolean) {
    state.value = flag
}

fun getVisible(state: m0_2<Boolean>): Boolean = readVisible(state)

private fun readFlag(state: m0_2<Boolean>): Boolean = state.value
