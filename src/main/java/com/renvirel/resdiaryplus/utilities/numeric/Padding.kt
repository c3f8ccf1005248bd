/*
 * Keeps four padding values in one FloatArray so that a Matrix can map them in place. The named
 * properties read and write that array through the FloatArray index extensions, so the properties
 * and the array never disagree.
 */
package com.renvirel.resdiaryplus.utilities.numeric

import android.graphics.Matrix

class Padding(
    left: Float = 0f,
    top: Float = 0f,
    right: Float = 0f,
    bottom: Float = 0f
) {

    /**
     * This is a var, so assigning a new array replaces all four values; an array shorter than four
     * makes the accessors throw.
     */
    var floatArray = FloatArray(4)

    var left: Float
        get() = floatArray.leftPadding
        set(value) { floatArray.leftPadding = value }
    var right: Float
        get() = floatArray.rightPadding
        set(value) { floatArray.rightPadding = value }
    var top: Float
        get() = floatArray.topPadding
        set(value) { floatArray.topPadding = value }
    var bottom: Float
        get() = floatArray.bottomPadding
        set(value) { floatArray.bottomPadding = value }


    init {
        floatArray.leftPadding = left
        floatArray.rightPadding = right
        floatArray.topPadding = top
        floatArray.bottomPadding = bottom
    }

    /**
     * The result is Unit. The four values are mapped in place as two points, (left, top) and
     * (right, bottom).
     */
    fun applyMatrix(matrix: Matrix) = matrix.mapPoints(floatArray)

}
