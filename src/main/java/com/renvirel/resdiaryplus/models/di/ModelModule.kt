/*
 * Binds each concrete state or payment model class to the interface that ModelComponent and other
 * injected classes ask for, so callers depend only on interfaces. The module is abstract and its
 * @Binds methods are never called: Dagger reads their parameter and return types at compile time
 * and builds the implementation itself, which needs a way to construct it, such as an @Inject
 * constructor. All bindings carry ModelScope, so within one component every request for an
 * interface shares one instance. Method names play no part in the graph.
 */
package com.renvirel.resdiaryplus.models.di

import com.renvirel.resdiaryplus.models.paymentsAndExtras.AddBookingExtras
import com.renvirel.resdiaryplus.models.paymentsAndExtras.OutstandingPayments
import com.renvirel.resdiaryplus.models.paymentsAndExtras.Payments
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsAndExtrasCardModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsBookingExtras
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsExtraModel
import com.renvirel.resdiaryplus.models.stateModels.SideNavigationStateModel
import com.renvirel.resdiaryplus.models.stateModels.States
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel
import com.renvirel.resdiaryplus.models.stateModels.TopDropDownPanelStateModel
import com.renvirel.resdiaryplus.models.stateModels.UniversalSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactReservationCustomerSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditCustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanRestaurantModel
import dagger.Binds
import dagger.Module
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
import com.renvirel.resdiaryplus.contracts.model.state_models.ITopDropDownPanelStateModel
import app.bookings.viewstate.UniversalSearchState
import app.bookings.viewstate.WalkInBookingState

@Module
abstract class ModelModule {
    /**
     * The scope applies to the interface key only, so injecting States by its own type does not
     * reuse this instance unless States itself is scoped.
     */
    @ModelScope
    @Binds
    abstract fun provideStates(states: States): AppStateHolder

    @ModelScope
    @Binds
    abstract fun providesCompactReservationCustomerSearchStateModel(
        compactReservationCustomerSearchStateModel: CompactReservationCustomerSearchStateModel
    ): CustomerSearchState

    @ModelScope
    @Binds
    abstract fun provideTablePlanRestaurantModel(
        tablePlanRestaurantModel: TablePlanRestaurantModel
    ): TablePlanState

    /**
     * SideNavigationStateModel backs BookingVisibilityState, read through
     * ModelComponent.sideNavigationStateModel.
     */
    @ModelScope
    @Binds
    abstract fun provideSideNavigationStateModel(
        sideNavigationStateModel: SideNavigationStateModel
    ): BookingVisibilityState


    /**
     * The parameter type must be assignable to the return type, so Payments has to implement or
     * extend PaymentListModel, or the build fails.
     */
    @ModelScope
    @Binds
    abstract fun providesPayments(payment: Payments): PaymentListModel

    /**
     * OutstandingPayments is served under OutstandingPayments2 and reaches callers as
     * ModelComponent.outstandingPayments.
     */
    @ModelScope
    @Binds
    abstract fun providesOutStandingPayments(outstandingPayments: OutstandingPayments): OutstandingPayments2

    /**
     * CustomerSearchStateModel backs SearchInputState, while
     * CompactReservationCustomerSearchStateModel above backs CustomerSearchState; the names cross,
     * so check the interface when changing either.
     */
    @ModelScope
    @Binds
    abstract fun providesCustomerSearchStateModel(customerSearchStateModel: CustomerSearchStateModel): SearchInputState

    @ModelScope
    @Binds
    abstract fun providesTimesPromotionsDurationStateModel(
        timesPromotionsDurationStateModel: TimesPromotionsDurationStateModel
    ): TimeSlotState

    /**
     * ITopDropDownPanelStateModel has no property on ModelComponent, so this instance is reachable
     * only by injecting that interface into another class in the graph.
     */
    @ModelScope
    @Binds
    abstract fun providesTopDropDownPanelStateModel(topDropDownPanelStateModel: TopDropDownPanelStateModel): ITopDropDownPanelStateModel

    @ModelScope
    @Binds
    abstract fun providesCustomerDetailsStateModel(customerDetailsStateModel: CustomerDetailsStateModel): CustomerDetailsState

    @ModelScope
    @Binds
    abstract fun providesEditCustomerDetailsStateModel(editCustomerDetailsStateModel: EditCustomerDetailsStateModel): EditCustomerState

    /**
     * PaymentsExtraModel backs BookingPaymentModel, exposed as ModelComponent.paymentExtraModel.
     */
    @ModelScope
    @Binds
    abstract fun providesPaymentsExtraModel(paymentExtrasModel: PaymentsExtraModel): BookingPaymentModel

    @ModelScope
    @Binds
    abstract fun providesPaymentsBookingExtras(paymentsBookingExtras: PaymentsBookingExtras): BookingExtrasPaymentModel
    @ModelScope
    @Binds
    abstract fun provideNumberOfDinersStateModel(
        numberOfDinersStateModel: NumberOfDinersStateModel
    ): DinerSelectionState

    @ModelScope
    @Binds
    abstract fun provideWalkinBookingProcessStateModel(
        walkInBookingProcessStateModel: WalkInBookingProcessStateModel
    ): WalkInBookingState

    @ModelScope
    @Binds
    abstract fun provideCompactBookingProcessStateModel(
        compactBookingProcessStateModel: CompactBookingProcessStateModel
    ): PromotionsPageState

    @ModelScope
    @Binds
    abstract fun provideFullBookingProcessStateModel(
        fullBookingProcessStateModel: FullBookingProcessStateModel
    ): BookingCompletionState

    /**
     * Like the top drop-down binding, UniversalSearchState is not exposed on ModelComponent and is
     * reachable only through injection.
     */
    @ModelScope
    @Binds
    abstract fun provideUniversalSearchStateModel(universalSearchStateModel: UniversalSearchStateModel): UniversalSearchState

    @ModelScope
    @Binds
    abstract fun providesAddBookingExtras(addBookingExtras: AddBookingExtras):AddBookingExtrasModel

    @ModelScope
    @Binds
    abstract fun providesEditBookingStateModel(editBookingStateModel: EditBookingStateModel):BookingState
    /**
     * Backs BookingViewState, exposed as ModelComponent.tablePlanStateModel; TablePlanState is a
     * separate binding to TablePlanRestaurantModel.
     */
    @ModelScope
    @Binds
    abstract fun provideTablePlanStateModel(tablePlanStateModel: TablePlanStateModel):BookingViewState

    /**
     * PaymentsAndExtrasCardModel backs CardPaymentModel, exposed as
     * ModelComponent.paymentsAndExtrasCardModel.
     */
    @ModelScope
    @Binds
    abstract fun providePaymentsAndExtrasCardModel(paymentsAndExtrasCardModel: PaymentsAndExtrasCardModel): CardPaymentModel
}
