/*
 * Binds a login flag to an ImageView. While the flag is true, the view shows an animated vector
 * logo that replays two seconds after each run ends. When it is false, the pending replay is
 * cancelled and the view is hidden. The replay handler is stored in the view's tag so the false
 * branch can remove its message, and both branches use the same message code.
 */
package com.renvirel.resdiaryplus

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

@BindingAdapter(value = ["animatedLogo"])
fun setAnimatedLogo(view: ImageView, loginInProgress: Boolean) {
    if (loginInProgress) {
        view.visibility = View.VISIBLE
        var vectorAnim =
                AnimatedVectorDrawableCompat.create(view.context, R.drawable.avd_anim)
        vectorAnim?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)
                // Replays the logo animation after a pause; the handler is kept in the tag so it can be cancelled
                val handler = Handler(Looper.getMainLooper(), Handler.Callback {
                    // A run that is hidden, detached or replaced by a later run is not replayed
                    if (!view.isAttachedToWindow || view.visibility != View.VISIBLE || view.drawable !== vectorAnim) return@Callback true
                    // On API 23 and below, a new drawable replaces the finished one and gets this
                    // same animation callback. Because vectorAnim is reassigned, the drawable
                    // check still matches on the next replay.
                    if (Build.VERSION.SDK_INT <= 23) {
                        vectorAnim =
                                AnimatedVectorDrawableCompat.create(view.context, R.drawable.avd_anim)
                        vectorAnim?.registerAnimationCallback(this)
                        view.setImageDrawable(vectorAnim)
                    }
                    vectorAnim?.start()
                    true
                })
                view.tag = handler
                handler.sendEmptyMessageDelayed(100010, 2000)
            }
        })
        view.setImageDrawable(vectorAnim)
        vectorAnim?.start()
    } else {
        // The tag holds a Handler only after a run has ended; until then the cast gives null and
        // nothing is removed.
        val handler = view.tag as? Handler
        handler?.removeMessages(100010)
        view.visibility = View.GONE
    }
}
