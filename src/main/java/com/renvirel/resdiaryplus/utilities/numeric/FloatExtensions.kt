package com.renvirel.resdiaryplus.utilities.numeric

import android.graphics.Matrix

/**
 * mapPoints reads the array as two (x, y) points, (left, top) and (right, bottom), and overwrites
 * this Padding in place.
 */
fun Padding.scalePadding(scaleMatrix: Matrix): Padding {
    scaleMatrix.mapPoints(this.floatArray)
    return this
}

/**
 * Index order is the constructor's left, top, right, bottom.
 */
var FloatArray.leftPadding: Float
    get() = this[0]
    set(value) {
        this[0] = value
    }

var FloatArray.rightPadding: Float
    get() = this[2]
    set(value) {
        this[2] = value
    }

var FloatArray.topPadding: Float
    get() = this[1]
    set(value) {
        this[1] = value
    }

var FloatArray.bottomPadding: Float
    get() = this[3]
    set(value) {
        this[3] = value
    }
