package ui.composables

import java.util.Calendar
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.input.pointer.util.VelocityTracker

// Simple read and write helpers for state holders (floats, ints, matrices, flags and
// descriptors), plus public wrappers that forward to them.

private fun readFloat(ratio: MutableFloatState): Float = ratio.floatValue

fun setCalendar(state: MutableState<Calendar>, calendar: Calendar) {
    setCalendarState(state, calendar)
}

private fun writeFloat(ratio: MutableFloatState, value: Float) {
    ratio.floatValue = value
}

/**
 * The boxed float goes through its own reader, not the MutableFloatState helpers.
 */
fun getBoxedFloat(boxed: State<Float>): Float = readFloatValue(boxed)

/**
 * readInt and readCount both read intValue, and writeInt and writeCount both set it, so the int and
 * count wrappers act on the same accessor of the MutableIntState they are given.
 */
private fun readInt(intState: MutableIntState): Int = intState.intValue

/**
 * getFloat and getFloatAlt take the same holder type but go through different helpers; only
 * getFloatAlt reads floatValue directly.
 */
fun getFloat(ratio: MutableFloatState): Float = getFloatState(ratio)

private fun writeInt(intState: MutableIntState, value: Int) {
    intState.intValue = value
}

fun setFloat(ratio: MutableFloatState, value: Float) {
    setFloatState(ratio, value)
}

private fun readCount(intState: MutableIntState): Int = intState.intValue

fun getFloatAlt(ratio: MutableFloatState): Float = readFloat(ratio)

private fun writeCount(intState: MutableIntState, value: Int) {
    intState.intValue = value
}

fun setFloatAlt(ratio: MutableFloatState, value: Float) = writeFloat(ratio, value)

/**
 * The matrix, transform, pivot, scale and basis readers are identical: each returns the values of
 * whatever Matrix the holder has now.
 */
private fun readMatrix(state: MutableState<Matrix>): FloatArray = state.value.values

fun getIntValue(intState: MutableIntState): Int = readInt(intState)

/**
 * The whole held value is replaced by one built by Matrix.a from the array, so the holder sees a new
 * assignment rather than an edit of its current value.
 */
private fun writeMatrix(state: MutableState<Matrix>, values: FloatArray) {
    state.value = Matrix(values)
}

fun setIntValue(intState: MutableIntState, value: Int) = writeInt(intState, value)

private fun readTransform(state: MutableState<Matrix>): FloatArray = state.value.values

fun getCount(intState: MutableIntState): Int = readCount(intState)

private fun writeTransform(state: MutableState<Matrix>, values: FloatArray) {
    state.value = Matrix(values)
}

fun setCount(intState: MutableIntState, value: Int) = writeCount(intState, value)

private fun readPivot(state: MutableState<Matrix>): FloatArray = state.value.values

fun getMatrix(state: MutableState<Matrix>): FloatArray = readMatrix(state)

private fun writePivot(state: MutableState<Matrix>, values: FloatArray) {
    state.value = Matrix(values)
}

fun setMatrix(state: MutableState<Matrix>, values: FloatArray) = writeMatrix(state, values)

private fun readScale(state: MutableState<Matrix>): FloatArray = state.value.values

fun getTransform(state: MutableState<Matrix>): FloatArray = readTransform(state)

private fun writeScale(state: MutableState<Matrix>, values: FloatArray) {
    state.value = Matrix(values)
}

fun setTransform(state: MutableState<Matrix>, values: FloatArray) = writeTransform(state, values)

private fun readBasis(state: MutableState<Matrix>): FloatArray = state.value.values

fun getPivot(state: MutableState<Matrix>): FloatArray = readPivot(state)

private fun writeBasis(state: MutableState<Matrix>, values: FloatArray) {
    state.value = Matrix(values)
}

fun setPivot(state: MutableState<Matrix>, values: FloatArray) = writePivot(state, values)

private fun readDescriptor(state: MutableState<VelocityTracker>): VelocityTracker = state.value

fun getScale(state: MutableState<Matrix>): FloatArray = readScale(state)

fun setScale(state: MutableState<Matrix>, values: FloatArray) = writeScale(state, values)

/**
 * Every Boolean writer here just assigns the value, so flag, enabled, visible, active and selected
 * differ only in name.
 */
private fun writeFlag(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun getBasis(state: MutableState<Matrix>): FloatArray = readBasis(state)

private fun readEnabled(state: MutableState<Boolean>): Boolean = state.value

fun setBasis(state: MutableState<Matrix>, values: FloatArray) = writeBasis(state, values)

private fun writeEnabled(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun getDescriptor(state: MutableState<VelocityTracker>): VelocityTracker = readDescriptor(state)

private fun readVisible(state: MutableState<Boolean>): Boolean = state.value

fun getFlag(state: MutableState<Boolean>): Boolean = readFlag(state)

private fun writeVisible(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun setFlag(state: MutableState<Boolean>, flag: Boolean) {
    writeFlag(state, flag)
}

private fun readActive(state: MutableState<Boolean>): Boolean = state.value

fun getEnabled(state: MutableState<Boolean>): Boolean = readEnabled(state)

private fun writeActive(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun setEnabled(state: MutableState<Boolean>, flag: Boolean) = writeEnabled(state, flag)

private fun writeSelected(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun getVisible(state: MutableState<Boolean>): Boolean = readVisible(state)

private fun readFlag(state: MutableState<Boolean>): Boolean = state.value
