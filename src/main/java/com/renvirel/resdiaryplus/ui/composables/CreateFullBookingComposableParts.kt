/*
 * Supplies the function objects and small composables used by the full booking flow. These include
 * state-flipping actions, a disposable effect that marks the flow open and resets the booking
 * states when it leaves composition, pager navigation driven by the current booking page, a header
 * row, a snackbar host, and callbacks that accept their arguments and do nothing.
 * BookingStateEffect is shaped to be the body of a DisposableEffect, so its returned
 * BookingStateDisposable runs on disposal. BookingPageNavigation.navigate suspends, so it must be
 * called from a coroutine.
 */
package com.renvirel.resdiaryplus.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import app.booking.model.BookingLimit
import app.booking.model.TimeslotAvailability
import app.bookings.viewstate.BookingCompletionState
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.DinerSelectionState
import app.bookings.viewstate.TimeSlotState
import com.renvirel.resdiaryplus.resources.ClearableEditText
import app.model.status.ColorRes
import com.renvirel.resdiaryplus.resources.FullBookingProcessPage
import app.model.status.MealStatus
import app.model.status.ResIdsTertiary
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import app.resource.Resource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.util.Calendar
import java.util.Date

internal object CreateFullBookingComposableParts {
    /**
     * Writes true into the held MutableState on every call; composables reading that state
     * recompose after the write.
     */
    internal class SetTrueAction(
        private val state: MutableState<Boolean>,
    ) : () -> Unit {
        override fun invoke() {
            state.value = true
        }
    }

    /**
     * Passes false to the callback instead of writing state itself, so the caller's handler
     * decides where the value goes.
     */
    internal class SetFalseAction(
        private val onChange: (Boolean) -> Unit,
    ) : () -> Unit {
        override fun invoke() {
            onChange(false)
        }
    }

    /**
     * Matches the DisposableEffect body signature; the scope argument is not used.
     */
    internal class BookingStateEffect(
        private val onStart: () -> Unit,
        private val completion: BookingCompletionState,
        private val customer: CustomerDetailsState,
        private val diners: DinerSelectionState,
        private val timeSlot: TimeSlotState,
    ) : (DisposableEffectScope) -> DisposableEffectResult {
        override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
            // onStart runs before the flag is set, so it still sees fullBookingProcessOpen at its
            // earlier value.
            onStart()
            completion.fullBookingProcessOpen = true
            // The disposable gets the same state instances, so disposal resets exactly the objects
            // this effect was built with.
            return BookingStateDisposable(customer, diners, timeSlot, completion)
        }

        internal class BookingStateDisposable(
            private val customer: CustomerDetailsState,
            private val diners: DinerSelectionState,
            private val timeSlot: TimeSlotState,
            private val completion: BookingCompletionState,
        ) : DisposableEffectResult {
            /**
             * Resets the customer, diner, time slot and completion states in that order. The open
             * flag is cleared last, so it ends false even if completion.resetState changes it.
             */
            override fun dispose() {
                customer.resetState()
                diners.resetState()
                timeSlot.resetState()
                completion.resetState()
                completion.fullBookingProcessOpen = false
            }
        }
    }

    // Scrolls the pager to the page that matches the current booking step.
    @OptIn(ExperimentalFoundationApi::class)
    internal class BookingPageNavigation(
        private val completion: BookingCompletionState,
        private val pagerState: PagerState,
    ) {
        /**
         * Reads completion.page once per call and maps each listed page to a fixed pager index.
         * For example, CUSTOMER_SEARCH animates to index 2. Any other page value hits the empty
         * branch and leaves the pager where it is. animateScrollToPage suspends until the scroll
         * finishes or its coroutine is cancelled.
         */
        suspend fun navigate() {
            when (completion.page.value) {
                FullBookingProcessPage.DATE_AND_DINERS -> pagerState.animateScrollToPage(0)
                FullBookingProcessPage.TIMES_PROMOTIONS_DURATION -> pagerState.animateScrollToPage(1)
                FullBookingProcessPage.CUSTOMER_SEARCH -> pagerState.animateScrollToPage(2)
                FullBookingProcessPage.CUSTOMER_DETAILS -> pagerState.animateScrollToPage(3)
                else -> {}
            }
        }
    }

    /**
     * Draws the header bar: a close button on the left and the title beside it, on the header
     * background colour across the full width.
     */
    @Composable
    fun composeButton(onClick: () -> Unit) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(color = colorResource(id = ColorRes.headerBackground)),
        ) {
            // A 44 by 44 dp button, centred vertically, whose icon comes from a shared lambda;
            // clicking forwards to onClick.
            IconButton(
                onClick = { onClick() },
                modifier = Modifier
                    .width(44.dp)
                    .height(44.dp)
                    .align(Alignment.CenterVertically),
                content = ui.composables.ComposableSingletons2.closeIconLambda,
            )

            // The title is centred vertically, drawn white at 16 sp, with 25 dp of end padding to
            // keep it away from the trailing edge.
            Text(
                text = stringResource(ResIdsTertiary.headerTitle),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 25.dp),
                color = Color.White,
                fontSize = 16.sp,
            )
        }
    }

    @Composable
    fun composeSnackbarHost(snackbarHostState: SnackbarHostState, containerColor: Color) {
        // Each snackbar the host state shows is rendered through composeSnackbar with the same
        // container colour.
        SnackbarHost(hostState = snackbarHostState) {
            composeSnackbar(snackbarData = it, containerColor)
        }
    }

    @Composable
    fun composeSnackbar(snackbarData: SnackbarData, containerColor: Color) {
        // actionOnNewLine = false keeps any action on the message row; the content colour is
        // always the resource colour, whatever containerColor is passed.
        Snackbar(snackbarData, actionOnNewLine = false, containerColor = containerColor, contentColor = colorResource(ColorRes.snackbarContent))
    }

    /**
     * Ignores the call and returns Unit; NoOpAction2, NoOpAction3 and NoOpAction4 are written the
     * same way.
     */
    internal object NoOpAction : () -> Unit {
        override fun invoke() = Unit
    }

    internal object NoOpIndexAction : (Int) -> Unit {
        /**
         * The extension returns Unit, so invoke accepts any index and has no effect.
         */
        fun Int.handleIndex() = Unit

        override fun invoke(index: Int) = index.handleIndex()
    }

    internal object NoOpEventIndexAction : (
        TimeslotAvailability,
        Int,
    ) -> Unit {
        /**
         * The availability and index are received but never read.
         */
        fun TimeslotAvailability.handleEventIndex(index: Int) = Unit

        override fun invoke(timeslotAvailability: TimeslotAvailability, index: Int) =
            timeslotAvailability.handleEventIndex(index)
    }

    /**
     * Returns the fixed label "test" for every timeslot, whatever its contents.
     */
    internal object TestLabelProvider : (TimeslotAvailability) -> String {
        override fun invoke(timeslotAvailability: TimeslotAvailability): String = "test"
    }

    internal object CurrentDateProvider : () -> Date {
        /**
         * Builds a new Date on each call, so every invocation yields the moment of the call rather
         * than a time fixed when the object was created.
         */
        override fun invoke(): Date = Date()
    }

    internal object NoOpModelIndexAction : (BookingLimit, Int) -> Unit {
        /**
         * Takes the booking limit and its index and discards both.
         */
        fun BookingLimit.handleModelIndex(index: Int) = Unit

        override fun invoke(bookingLimit: BookingLimit, index: Int) =
            bookingLimit.handleModelIndex(index)
    }

    internal object NoOpAction2 : () -> Unit {
        override fun invoke() = Unit
    }

    internal object NoOpTableSelectionAction : (TableSelectionModel, Int) -> Unit {
        /**
         * Takes the table selection model and index and discards both.
         */
        fun TableSelectionModel.handleTableSelection(index: Int) = Unit

        override fun invoke(model: TableSelectionModel, index: Int) =
            model.handleTableSelection(index)
    }

    internal object SearchCategoriesFlow {
        /**
         * Ignores query, categories and date. The returned channelFlow runs
         * SearchCategoriesProducer, which returns without sending, so collectors receive no items
         * and the flow completes.
         */
        suspend fun createSearchFlow(
            query: String,
            categories: List<String>,
            date: Calendar,
        ): Flow<Resource<SearchCategories, String, String>> {
            return channelFlow(SearchCategoriesProducer)
        }
    }

    // Produces no search results.
    internal object SearchCategoriesProducer : suspend (ProducerScope<Resource<SearchCategories, String, String>>) -> Unit {
        override suspend fun invoke(scope: ProducerScope<Resource<SearchCategories, String, String>>) =
            Unit
    }

    internal object NoOpIntegerAction : (Int?) -> Unit {
        fun Int?.handleInteger() = Unit

        /**
         * Accepts null as well as any number; both take the same Unit path.
         */
        override fun invoke(integer: Int?) = integer.handleInteger()
    }

    internal object NoOpAction3 : () -> Unit {
        override fun invoke() = Unit
    }

    internal object NoOpBooleanAction : (Boolean) -> Unit {
        /**
         * Both true and false are ignored.
         */
        fun Boolean.handleBoolean() = Unit

        override fun invoke(value: Boolean) = value.handleBoolean()
    }

    internal object NoOpAction4 : () -> Unit {
        override fun invoke() = Unit
    }

    internal object NoOpCallbackAction : (ClearableEditText) -> Unit {
        fun ClearableEditText.handleCallback() = Unit

        /**
         * The edit text is received but neither read nor changed.
         */
        override fun invoke(step: ClearableEditText) = step.handleCallback()
    }

    internal object NoOpTripleAction : (String, CustomerDetailsState.PhoneType, MealStatus.Mode) -> Unit {

        /**
         * Takes a text value, a phone type and a meal mode, and returns Unit without using any of
         * them.
         */
        fun handleTriple(
            value: String,
            type: CustomerDetailsState.PhoneType,
            option: MealStatus.Mode
        ) = Unit

        override fun invoke(p1: String, p2: CustomerDetailsState.PhoneType, p3: MealStatus.Mode) =
            handleTriple(p1, p2, p3)
    }

    internal object NoOpIndexStateAction : (Int, MutableState<Boolean>) -> Unit {
        /**
         * Leaves the passed MutableState untouched, so calling it triggers no recomposition.
         */
        fun Int.handleIndexState(state: MutableState<Boolean>) = Unit

        override fun invoke(index: Int, state: MutableState<Boolean>) =
            index.handleIndexState(state)
    }

    internal object NoOpStringAction : (String) -> Unit {
        /**
         * Drops the string it is given.
         */
        override fun invoke(it: String) = Unit
    }
}
