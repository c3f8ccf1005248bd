package app.ui.components

import android.view.View

/**
 * Adapts a Kotlin lambda to View.OnClickListener and ignores the clicked view.
 */
internal class PayButtonClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        action.invoke()
    }
}
