package com.renvirel.resdiaryplus.ui.main

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

class PassThroughOverlay  @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : ViewGroup(context, attr){
    /**
     * The overlay has no children, so there is nothing to position; it exists only to catch
     * touches.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }

    var onClickMethod: (() -> Unit)? = null

    // Reports the touch as a click but returns false so the event passes through to views below
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        performClick()
        // Returning false on the down event means the rest of the gesture skips this view, so this
        // runs about once per gesture.
        onClickMethod?.invoke()
        return false
    }
}
