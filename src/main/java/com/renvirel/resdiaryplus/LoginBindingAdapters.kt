/*
 * Data binding adapters for the login screen. One fills a horizontal recycler with the user
 * history after the view model loads it off the main thread. Others size the add-user row and each
 * user's avatar by the view model's current selection, and one turns a display name into initials.
 */
package com.renvirel.resdiaryplus

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvirel.resdiaryplus.contracts.model.IUser
import com.renvirel.resdiaryplus.ui.login.LoginViewModel
import com.renvirel.resdiaryplus.ui.login.UserHistoryAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the user list on the IO dispatcher, then installs the adapter and layout manager on the
 * main thread. Detaching cancels the load. A later reattach after a cancelled load removes this
 * listener and runs the whole setup again, with a new job and a new listener.
 */
@BindingAdapter(requireAll = true, value = ["userHistoryViewModel"])
fun setupIdentityRecycler(view: RecyclerView, loginViewModel: LoginViewModel) {
    val job = GlobalScope.launch(Dispatchers.Main) {
        withContext(Dispatchers.IO) {
            loginViewModel.getListOfUsers()
        }
        val adapter = UserHistoryAdapter(loginViewModel)
        view.adapter = adapter
        val layoutManager = LinearLayoutManager(view.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        view.layoutManager = layoutManager
        adapter.notifyDataSetChanged()
    }
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (job.isCancelled) {
                v.removeOnAttachStateChangeListener(this)
                setupIdentityRecycler(view, loginViewModel)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            job.cancel()
        }
    })
}

/**
 * Converts dp to pixels and truncates the result, so 10 dp at density 2.75 gives 27.5, which
 * becomes 27.
 */
fun convertDpToPixels(dpValue: Float, context: Context): Int =
        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                context.resources.displayMetrics
        ).toInt()

/**
 * With a user selected, the add-user row fills the recycler and gets a 10 dp top margin; otherwise
 * it wraps its content with no margin. The cast needs the view to be a direct child of a
 * RecyclerView.
 */
@BindingAdapter(value = ["addUserAdjustHeight"])
fun adjustAddUserHeight(view: ConstraintLayout, viewModel: LoginViewModel) {
    val layoutParams = view.layoutParams as RecyclerView.LayoutParams
    if (viewModel.selectedUser != null) {
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        layoutParams.topMargin = convertDpToPixels(10f, view.context)
    } else {
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        layoutParams.topMargin = 0
    }
    view.layoutParams = layoutParams
}

@BindingAdapter(
        requireAll = true,
        value = ["userCurrentUser", "userLoginViewModel"]
)
/**
 * The selected user's avatar gets the blue ring and grows to 60 dp; the others get the plain
 * circle and settle at 40 dp.
 */
fun setUserDrawable(
        view: ImageView,
        userCurrentUser: IUser,
        userLoginViewModel: LoginViewModel
) {
    if (userLoginViewModel.checkUserIsSelected(userCurrentUser)) {
        with(view) {
            background = context.getDrawable(R.drawable.ic_blue_border_circle)
            performAnimation(this, 60f)
        }
    } else {
        with(view) {
            background = context.getDrawable(R.drawable.ic_user_history_circle)
            performAnimation(this, 40f)
        }
    }
}

/**
 * Animates width and height together, from the current width to the target size in dp, over 200
 * ms. Each frame edits the ConstraintLayout params in place and then reassigns them so that layout
 * runs again.
 */
private fun performAnimation(view: ImageView, endValue: Float) {
    val layoutParams = view.layoutParams
    ValueAnimator.ofInt(
            view.width,
            convertDpToPixels(endValue, view.context)
    ).apply {
        addUpdateListener {
            val constraintLayoutParams =
                    view.layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.apply {
                height = it.animatedValue as Int
                width = it.animatedValue as Int
            }
            view.layoutParams = layoutParams
        }
        val valueAnimator = this
        AnimatorSet().apply {
            duration = 200
            play(valueAnimator)
            start()
        }
    }
}

@BindingAdapter("userDisplayNameToInitials")
fun usernameToInitials(view: TextView, displayName: String) {
    // The name needs at least one non-blank word, or indexing throws. Only the first two count,
    // so "ab cd ef" gives "a c", and a single word gives its first letter.
    val initials = displayName.split(" ")
            .filter { it.trim().isNotEmpty() }
            .let { if (it.size > 1) "${it[0][0]} ${it[1][0]}" else "${it[0][0]}" }
    view.text = initials
}
