/*
 * Composes three phone-size screens in a Robolectric activity and drives them through their
 * semantics: the booking list under the upcoming tab, the covers picker, and the customer search.
 * Each test composes, idles the looper, and flattens the unmerged semantics tree in pre-order. It
 * clicks by running a node's OnClick action directly, then checks what the screen passed to its
 * callbacks or wrote to its state holders.
 */
package ui.composables

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.booking.Booking
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel
import com.renvirel.resdiaryplus.resources.BookingListType
import java.util.Calendar
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w360dp-h640dp")
class PhoneScreensTest {
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Returns only a node's own texts, without its children's, or an empty list when it has none.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    /**
     * Composes content, runs the looper once, and returns every semantics node, root first.
     */
    private fun shown(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        return nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Because nodes lists parents before children, the first match is the outermost clickable
     * whose subtree holds the text. Its action runs directly with no touch events, and the looper
     * is then idled so recomposition happens.
     */
    private fun List<SemanticsNode>.click(text: String) = first { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { text in it.texts() }
    }.config[SemanticsActions.OnClick].action!!.invoke().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test fun upcomingPageListsNonEmptyGroupsWithTimeAndTablesAndOpensTheTappedBooking() {
        val visit = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 19); set(Calendar.MINUTE, 30) }.time
        // A booking at 19:30 today with party size 4.
        val item = BookingItem(id = 7, status = "BOOKED", arrivalStatus = "NOTARRIVED", visitDateTime = visit, partySize = 4)
        // Set directly, so the list shows these numbers without any grid placement having run.
        item.bookedTableNumbers = listOf("12", "14")
        // Lunch has no bookings and Dinner has one; linkedMapOf keeps that order.
        val groups = mutableStateMapOf<BookingListType, Map<String, List<Booking>>>(
            BookingListType.UPCOMING to linkedMapOf("Lunch" to emptyList(), "Dinner" to listOf(item)),
        )
        var opened: BookingItem? = null
        // bookingSelected records the booking the list hands back when a row is tapped.
        val all = shown { BookingListLayoutComposable(bookingItems = groups, bookingSelected = { opened = it }) }
        val texts = all.flatMap { it.texts() }
        // Compares the texts after the first "CLOSED". Lunch is absent because it is empty, and
        // the table numbers are joined with a comma, so "12" and "14" become "12,14". If "CLOSED"
        // were missing, indexOf would give −1 and the slice would start at 0, so the whole list
        // would be compared.
        assertEquals(listOf("Dinner", "19:30", "Walk In", "4", "12,14"), texts.subList(texts.indexOf("CLOSED") + 1, texts.size))

        // Clicks the row holding the table numbers, which is the outermost clickable that contains
        // them.
        all.click("12,14")
        assertEquals(7, opened?.id)
    }

    @Test fun editCoversHandsTheChosenCoversOverThenCloses() {
        val expanded = MutableTransitionState(true)
        var chosen = 0
        // Offers three options, 1 to 3; the callback keeps the chosen number and the transition
        // state starts expanded.
        val all = shown { EditBookingCovers(minutes = mutableStateListOf(1, 2, 3), onCoversSelected = { chosen = it }, isExpanded = expanded) }
        all.click("3 covers")
        assertEquals(3, chosen)
        // Choosing also closes the picker: the transition's target becomes collapsed, though the
        // animation has not yet run.
        assertFalse(expanded.targetState)
        // Let the closing animation finish: a frame left pending stalls Compose for the tests that follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test fun aNewCustomerTypedAsThreeWordsKeepsBothLastWordsInTheLastName() {
        val details = CustomerDetailsStateModel()
        // The search field already holds three words before the screen is composed.
        val search = CustomerSearchStateModel().apply { searchValue.value = "Mary Ann Smith" }
        // Clicks the control holding the text "Customer search", which takes the typed name into
        // the customer details.
        shown { RDManagerCustomerSearchComposable(details, search, tablePlanICustomerInterfaceSettings = CustomerInterfaceSettings(), calendar = Calendar.getInstance()) }
            .click("Customer search")
        // The first typed word becomes the first name and all the words after it the last name, so
        // three words give one word and two.
        assertEquals("Mary" to "Ann Smith", details.firstName.value to details.lastName.value)
    }
}
