/*
 * Drives CompactBookingSearchTextField as a user would. The tests find the composed text field
 * through the semantics tree, set its text, and pump the main looper after each change. A
 * recording search function stands in for the search call. The assertions check which texts reach
 * that function and what lands in the state model's searchData list.
 */
package app.booking.customersearch

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.resource.Resource
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactReservationCustomerSearchStateModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import com.renvirel.resdiaryplus.models.universalSearch.SearchResult
import com.renvirel.resdiaryplus.models.universalSearch.SearchResultItems
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompactBookingSearchTest {
    /**
     * Walks the view tree depth first and returns the first view that implements ViewRootForTest.
     * That view's semantics owner exposes the composed nodes.
     */
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Searches the semantics nodes depth first for the first node that accepts SetText. That node
     * is taken to be the search field.
     */
    private fun field(n: SemanticsNode): SemanticsNode? =
        if (n.config.contains(SemanticsActions.SetText)) n else n.children.firstNotNullOfOrNull { field(it) }

    @Test fun fromThreeLettersTheListHoldsNewCustomerAndTheCustomerResultsOnly() {
        val state = CompactReservationCustomerSearchStateModel()
        val asked = mutableListOf<Pair<String, List<String>>>()
        val customer = SearchResultItems(entityId = 2, display = "Ann")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompactBookingSearchTextField(state, { text, types, _ ->
                asked += text to types
                flowOf(Resource.ApiResultSuccess(SearchCategories(listOf(
                    SearchResult("Booking", listOf(SearchResultItems(entityId = 1))), SearchResult("Customer", listOf(customer))
                ))))
            })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val type = { text: String ->
            field(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A leftover entry shows that typing two letters clears the list rather than just leaving
        // it alone. The empty asked list then shows that no search is made below three letters.
        state.searchData.add("old")
        type("ab")
        assertEquals(emptyList<Any>(), state.searchData.toList())
        assertEquals(0, asked.size)

        type("abc")
        // Waits up to about 2 seconds in 10 ms steps while the list stays empty. The collected
        // results only arrive after the looper has run.
        repeat(200) { if (state.searchData.isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        // The three-letter text is searched once, across Booking, Customer and ExpectedArrival. In
        // the results, the Booking item with entityId 1 is dropped. The list becomes "NewCustomer"
        // followed only by the Customer results.
        assertEquals(listOf("abc" to listOf("Booking", "Customer", "ExpectedArrival")), asked)
        assertEquals(listOf<Any>("NewCustomer", customer), state.searchData.toList())
    }

    @Test fun aSearchStillRunningWhenTheTextGetsShortLeavesTheListEmpty() {
        val state = CompactReservationCustomerSearchStateModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompactBookingSearchTextField(state, { _, _, _ ->
                kotlinx.coroutines.flow.flow { kotlinx.coroutines.delay(200); emit(Resource.ApiResultSuccess(SearchCategories(listOf()))) }
            })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val type = { text: String ->
            field(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The search takes 200 ms, so shortening the text to "ab" happens while it is still
        // running. The waits below add up to at least 500 ms, which gives the late result time to
        // arrive. The list must still be empty afterwards.
        type("abc")
        type("ab")
        repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(emptyList<Any>(), state.searchData.toList())
    }
}
