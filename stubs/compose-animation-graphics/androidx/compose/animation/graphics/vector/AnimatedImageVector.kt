// Stand-in for androidx.compose.animation:animation-graphics (not served here); no part of the app.
package androidx.compose.animation.graphics.vector

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi

/** An animated vector drawable resource, known here only by its id. */
@ExperimentalAnimationGraphicsApi
class AnimatedImageVector internal constructor(val resId: Int) {
    companion object
}
