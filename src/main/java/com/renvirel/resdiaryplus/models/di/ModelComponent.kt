/*
 * Dagger component scoped with ModelScope that builds the booking state and payment models from
 * ModelModule and exposes them as properties typed by their interfaces. The UI supplies a
 * coroutine scope and a shared event flow through the builder, and both become injectable into any
 * model in the graph. Every binding in the module carries the same scope, so each property returns
 * the same instance for the life of one component object.
 */
package com.renvirel.resdiaryplus.models.di

import dagger.BindsInstance
import dagger.Component
import event.BookingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import app.booking.model.AddBookingExtrasModel
import app.booking.model.BookingExtrasPaymentModel
import app.booking.model.BookingPaymentModel
import app.booking.model.CardPaymentModel
import app.booking.model.OutstandingPayments2
import app.booking.model.PaymentListModel
import app.booking.state.BookingViewState
import app.bookings.viewstate.AppStateHolder
import app.bookings.viewstate.BookingCompletionState
import app.bookings.viewstate.BookingState
import app.bookings.viewstate.BookingVisibilityState
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.CustomerSearchState
import app.bookings.viewstate.DinerSelectionState
import app.bookings.viewstate.EditCustomerState
import app.bookings.viewstate.PromotionsPageState
import app.bookings.viewstate.SearchInputState
import app.bookings.viewstate.TablePlanState
import app.bookings.viewstate.TimeSlotState
import app.bookings.viewstate.WalkInBookingState

@ModelScope
@Component(modules = [ModelModule::class])
interface ModelComponent {
    val states: AppStateHolder

    val tablePlanRestaurantModel: TablePlanState

    val sideNavigationStateModel: BookingVisibilityState

    val customerSearchStateModel: SearchInputState

    val timesPromotionsDurationStateModel: TimeSlotState

    val numberOfDinersStateModel: DinerSelectionState
    val payments: PaymentListModel
    val outstandingPayments: OutstandingPayments2
    val paymentsBookingExtras: BookingExtrasPaymentModel

    val walkInBookingProcessStateModel: WalkInBookingState

    val compactBookingProcessStateModel: PromotionsPageState

    val fullBookingProcessStateModel: BookingCompletionState

    val paymentsAndExtrasCardModel: CardPaymentModel

    val addBookingExtras: AddBookingExtrasModel

    val paymentExtraModel: BookingPaymentModel

    /**
     * Backed by TablePlanStateModel, while tablePlanRestaurantModel above is backed by
     * TablePlanRestaurantModel under a different interface.
     */
    val tablePlanStateModel: BookingViewState

    val compactReservationCustomerSearchStateModel: CustomerSearchState

    val customerDetailsStateModel: CustomerDetailsState
    val editCustomerDetailsStateModel: EditCustomerState

    val editBookingStateModel: BookingState

    @Component.Builder
    interface Builder {
        // These 2 allow for the dependency to be set by the UI Layer
        fun build(): ModelComponent
        /**
         * Both instances must be set before build(), or the generated builder throws
         * IllegalStateException.
         */
        @BindsInstance
        fun withUICoroutineScope(uiCoroutineScope: CoroutineScope): Builder
        /**
         * The binding key is exactly MutableSharedFlow<BookingEvent>, so injection sites asking
         * for SharedFlow or another element type are not satisfied by it.
         */
        @BindsInstance
        fun withUIResponseStateFlow(responseLiveData: MutableSharedFlow<BookingEvent>): Builder
    }
}
