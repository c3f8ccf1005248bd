/*
 * A fragment that shows an alert inside the host layout. The caller sets options through chained
 * setters and then adds it with one of the show overloads. onCreateView inflates the alert layout
 * only when a custom view is set. onViewCreated then sets up the toolbar and background tap, puts
 * the custom view into the container and fades everything in over 200 ms. dismiss fades out over
 * 200 ms, runs onDismissAction, then removes the fragment. All options are plain instance fields
 * that are never written to a Bundle, so they must be set before the fragment is added.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.RenvirelAlertDialogLayoutBinding
import dagger.android.support.DaggerFragment

class RenvirelAlertDialogFragment : DaggerFragment() {

    var title: String? = null
    var customCloseButton: Drawable? = null
    var customToolbarColor: ColorDrawable? = null
    var message: String = ""
    var dismissOnBackground: Boolean = false
    var showToolbar: Boolean = true
    /**
     * Runs once the fade-out in dismiss has finished, just before the removal transaction is
     * committed.
     */
    var onDismissAction: (() -> Unit)? = null
    /**
     * Required on first creation. onViewCreated adds it to alert_container, and an Android View
     * can have only one parent, so one view instance cannot be shown by two live dialogs at once.
     */
    var customView: View? = null
    /**
     * Passed unchanged to the layout binding; the 0f default is used when the setter is never
     * called.
     */
    var widthPercentage: Float = 0f

    /**
     * Each setter stores its argument and returns this, so calls chain, e.g.
     * RenvirelAlertDialogFragment().setTitleBuilder(t).setCustomViewFromResource(v).show(fm, id).
     */
    fun setMessageFromResource(message: String): RenvirelAlertDialogFragment {
        this.message = message
        return this
    }

    fun setCustomCloseButtonFromResource(drawable: Drawable): RenvirelAlertDialogFragment {
        this.customCloseButton = drawable
        return this
    }

    fun shouldDismissOnBackground(dismissOnBackground: Boolean): RenvirelAlertDialogFragment {
        this.dismissOnBackground = dismissOnBackground
        return this
    }

    fun shouldShowToolbar(showToolbar: Boolean): RenvirelAlertDialogFragment {
        this.showToolbar = showToolbar
        return this
    }

    fun setTitleBuilder(title: String): RenvirelAlertDialogFragment {
        this.title = title
        return this
    }

    fun setCustomViewFromResource(view: View): RenvirelAlertDialogFragment {
        this.customView = view
        return this
    }

    fun setLayoutWidthPercentage(width: Float): RenvirelAlertDialogFragment {
        this.widthPercentage = width
        return this
    }

    /**
     * The layout is inflated only when a custom view is set. Otherwise the fragment either removes
     * itself or fails.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewToUse = customView
        if (viewToUse != null) {
            val bind = DataBindingUtil.inflate<RenvirelAlertDialogLayoutBinding>(inflater, R.layout.renvirel_alert_dialog_layout, container, false)
            bind.setWidthPercentage(widthPercentage)
            return bind.root
        } else {
            // A restored instance has lost its custom view, so it removes itself without a view
            if (savedInstanceState != null) {
                // Committing with state loss allowed avoids an exception if the host state is
                // already saved. Returning null means no view exists, so onViewCreated is not
                // called for this instance.
                fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
                return null
            }
            // A fresh instance created without a custom view is a usage error.
            throw RuntimeException("Cannot create dialog without view set")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Title, icon and color are applied only when set, so the toolbar keeps its layout
        // defaults otherwise.
        title?.let {
            view?.findViewById<Toolbar>(R.id.renvirel_alert_dialog_toolbar)!!.title = it
        }
        if (customCloseButton != null) {
            view?.findViewById<Toolbar>(R.id.renvirel_alert_dialog_toolbar)!!.navigationIcon = customCloseButton
        }
        if (customToolbarColor != null) {
            view?.findViewById<Toolbar>(R.id.renvirel_alert_dialog_toolbar)!!.background = customToolbarColor
        }

        // A hidden toolbar gets no close listener, so the dialog then closes only by a background
        // tap (if enabled) or a direct call to dismiss.
        if (!showToolbar) {
            view?.findViewById<Toolbar>(R.id.renvirel_alert_dialog_toolbar)!!.visibility = View.GONE
        } else {
            // Keep a custom close icon if one was supplied
            if (customCloseButton == null) {
                view?.findViewById<Toolbar>(R.id.renvirel_alert_dialog_toolbar)!!.setNavigationIcon(R.drawable.ic_close_grey)
            }
            view?.findViewById<Toolbar>(R.id.renvirel_alert_dialog_toolbar)!!.setNavigationOnClickListener {
                dismiss(fragmentManager)
            }
        }
        if (dismissOnBackground) {
            view?.findViewById<View>(R.id.dismissable_background)!!.setOnClickListener {
                dismiss(fragmentManager)
            }
        }
        customView?.let {
            view?.findViewById<FrameLayout>(R.id.alert_container)!!.addView(it)
        }

        // Fade-in from alpha 0 to 1 over 200 ms. The listener also sets alpha to 0 at start and 1
        // at end.
        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                view.alpha = 1f
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                view.alpha = 0f
            }

        })

        animator.start()
    }

    /**
     * commit is asynchronous, so the fragment is added on a later main-thread pass. No duplicate
     * check is done.
     */
    fun show(fragmentManager: FragmentManager, containerId: Int) {
        fragmentManager.beginTransaction()
                .add(containerId, this)
                .commit()
    }

    /**
     * If a fragment with this tag already exists, nothing is added. Otherwise commitNow adds it
     * synchronously, so the next lookup by tag finds it.
     */
    fun show(fragmentManager: FragmentManager, containerId: Int, tag: String) {
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction()
                    .add(containerId, this, tag)
                    .commitNow()
        }
    }

    /**
     * Adds without a container id, so the fragment's view is not placed in any layout.
     */
    fun show(fragmentManager: FragmentManager, tag: String) {
        fragmentManager.beginTransaction()
                .add(this, tag)
                .commit()
    }

    /**
     * Runs the reverse 200 ms fade and defers onDismissAction and removal to the end of the fade.
     * If fragmentManager is null, the action still runs but the fragment is not removed.
     */
    fun dismiss(fragmentManager: FragmentManager?) {
        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                onDismissAction?.invoke()
                fragmentManager?.beginTransaction()?.remove(this@RenvirelAlertDialogFragment)?.commit()
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                view?.alpha = 1f
            }

        })
        animator.start()
    }
}
