/*
 * Checks the payments-and-extras section and the booking payment summary by composing each in a
 * landscape tablet-size activity and reading the unmerged semantics tree. The section test clicks
 * through the section like a user. The add button on the outstanding deposits page must call
 * onAddDeposit, and on the Payments page Pay now must appear only once the booking's outstanding
 * amount is set. The summary test checks that the three amounts show with two decimals. Each test
 * destroys its activity and drains the looper at the end.
 */
package ui.composables

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.booking.ManualDeposit
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsExtraModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsManualDepositsModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h800dp-land")
class PaymentsExtraSectionTest {
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Flattens a semantics subtree in pre-order, with the node itself first.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    /**
     * Advances the main looper ten times by 100 ms, one second in all, so that delayed work and
     * short animations settle as well as posted tasks.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test fun pagesReachTheSectionsCallbacksAndPayNowFollowsTheOutstandingAmount() {
        var addDeposit = 0
        val booking = PaymentsExtraModel()
        // One manual deposit whose "Seed" and 20.0 values are expected among the shown texts.
        val deposits = mutableStateListOf<ManualDeposit>(PaymentsManualDepositsModel(1, 20.0, "Seed", true))
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // onAddDeposit only counts its calls, so the assertion can tell it ran exactly once.
        controller.get().setContent { renderPaymentsExtraSection(bookingModel = booking, manualDeposits = deposits, onAddDeposit = { addDeposit++ }) }
        idle()
        // A lambda rather than a value, because the tree changes after each click and state
        // change, so every call reads it afresh.
        val all = { nodes(composeRoot(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode) }
        val texts = { all().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() } }
        // Walks up the parents from n to the nearest node with an OnClick action, runs that action
        // and idles; first throws if no node on the way is clickable.
        val click = { n: SemanticsNode -> generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!(); idle() }

        // The failure message is the whole text list, so a failure shows what was on screen.
        assertTrue(texts().toString(), texts().containsAll(listOf("Outstanding Deposits", "Seed", "20.0")))
        // The outstanding page's add button is the section's add-deposit callback.
        all().let { ns -> click(ns.drop(ns.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Outstanding Deposits" } == true } + 1).first { SemanticsActions.OnClick in it.config }) }
        // Exactly one call, from the first clickable after the "Outstanding Deposits" text in tree
        // order.
        assertEquals(1, addDeposit)

        // Takes the last node in tree order with the text "Payments" and clicks its clickable
        // ancestor, which switches the page.
        click(all().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Payments" } == true })
        assertTrue(texts().toString(), "Store card for no show" in texts())
        // Before the outstanding amount is set, the Payments page shows no Pay now button.
        assertFalse("Pay now" in texts())
        // outstandingAmount is snapshot state, so this write alone makes the section recompose
        // once the looper runs.
        booking.outstandingAmount.doubleValue = 20.0
        idle()
        assertTrue(texts().toString(), "Pay now" in texts())
        // Moves the activity through pause, stop and destroy so its composition is disposed before
        // the next test.
        controller.pause().stop().destroy()
        idle()
    }

    @Test fun theSummaryShowsTheTotalPaidAndOutstandingAmounts() {
        // A total of 50.0 splits as 20.0 paid plus 30.0 outstanding; each is set through its
        // state's doubleValue.
        val payments = PaymentsExtraModel().apply { totalAmount.doubleValue = 50.0; paidAmount.doubleValue = 20.0; outstandingAmount.doubleValue = 30.0 }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { BookingSummaryPaymentComposable(bookingModel = BookingItem().apply { paymentsExtraModel = payments }) }
        idle()
        val texts = nodes(composeRoot(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }
        // Amounts appear with two decimals, so 50.0 shows as "50.00".
        assertTrue(texts.toString(), texts.containsAll(listOf("50.00", "20.00", "30.00")))
        controller.pause().stop().destroy()
        idle()
    }
}
