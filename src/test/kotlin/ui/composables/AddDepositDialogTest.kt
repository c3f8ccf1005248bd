/*
 * Drives the deposit dialog under Robolectric by finding the dialog window's Compose root and
 * calling its semantics actions directly instead of sending touches. Each helper re-reads the
 * semantics tree, and the main looper is idled after every action so the next lookup sees the
 * recomposed nodes. The test types an amount with a comma, checks that a further non-digit is
 * refused, and checks that Submit stays disabled while the second field is empty. It then fills
 * that field, submits, and checks both callbacks.
 */
package ui.composables

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.model.booking.ManualDeposit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddDepositDialogTest {
    /**
     * Depth-first over the view hierarchy: returns the first view that is a Compose test root, or
     * null when no descendant is one.
     */
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Flattens the semantics tree in pre-order, with each node before its children.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun amountTakesDigitsWithACommaAndSubmitWaitsForBothFields() {
        val added = mutableListOf<ManualDeposit>()
        var closed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AddDepositDialog(addNewManualDeposit = { added += it }, closeDialog = { closed++ }) }
        idle()
        // The dialog has its own window, so the latest shown dialog's decor view is searched, not
        // the activity's.
        val all = { nodes(composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode) }
        val fields = { all().filter { it.config.contains(SemanticsActions.SetText) } }
        val type = { i: Int, text: String -> fields()[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)); idle() }
        // Submit is the first clickable whose subtree holds a Text entry equal to "Submit".
        val submit = { all().first { n -> n.config.contains(SemanticsActions.OnClick) && nodes(n).any { m ->
            m.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Submit" } == true } } }

        type(0, "12,5")
        type(0, "12,5x") // refused: the field keeps its text
        assertEquals("12,5", fields()[0].config[SemanticsProperties.EditableText].text)
        assertTrue(submit().config.contains(SemanticsProperties.Disabled))
        type(1, "Cash")
        submit().config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // The typed "12,5" arrives as amount 12.5, so the comma is read as the decimal separator.
        assertEquals(listOf(Triple(12.5, "Cash", true)), added.map { Triple(it.amount, it.descriptions, it.manualDeposit) })
        assertEquals(1, closed)
    }
}
