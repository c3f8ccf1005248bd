/*
 * Runs f once, after the view's next global layout pass; the listener removes itself before
 * calling f, so later layouts never call it again.
 */
package com.renvirel.resdiaryplus.utilities.helpers

import android.view.View
import android.view.ViewTreeObserver

fun View.waitForLayout(f: () -> Unit) {
    with(this.viewTreeObserver) {
        addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    this@waitForLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    f()
                }
            }
        )
    }
}
