package com.renvirel.resdiaryplus.models.di;

import cg.d_2;
import cg.f_2;
import cg.h_2;

import com.renvirel.resdiaryplus.models.paymentsAndExtras.AddBookingExtras;
import com.renvirel.resdiaryplus.models.paymentsAndExtras.AddBookingExtras_Factory;
import com.renvirel.resdiaryplus.models.paymentsAndExtras.OutstandingPayments_Factory;
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsAndExtrasCardModel_Factory;
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsBookingExtras_Factory;
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsExtraModel_Factory;
import com.renvirel.resdiaryplus.models.paymentsAndExtras.Payments_Factory;
import com.renvirel.resdiaryplus.models.stateModels.SideNavigationStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.States_Factory;
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel;
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactReservationCustomerSearchStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditCustomerDetailsStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel_Factory;
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanRestaurantModel_Factory;

import ii.N_2;

import li.t_2;

import responses.BookingEvent;

import zg.a_2;

import app.booking.model.AddBookingExtrasModel;
import app.booking.model.BookingExtrasPaymentModel;
import app.booking.model.BookingPaymentModel;
import app.booking.model.CardPaymentModel;
import payments.OutstandingPaymentsModel;
import app.booking.model.PaymentListModel;

import app.booking.state.BookingViewState;

import app.bookings.viewstate.AppStateHolder;
import app.bookings.viewstate.BookingCompletionState;
import app.bookings.viewstate.BookingState;
import app.bookings.viewstate.BookingVisibilityState;
import app.bookings.viewstate.CustomerDetailsState;
import app.bookings.viewstate.CustomerSearchState;
import app.bookings.viewstate.DinerSelectionState;
import app.bookings.viewstate.EditCustomerState;
import app.bookings.viewstate.PromotionsPageState;
import app.bookings.viewstate.SearchInputState;
import app.bookings.viewstate.TablePlanState;
import app.bookings.viewstate.TimeSlotState;
import app.bookings.viewstate.WalkInBookingState;

/**
 * Entry point for building a ModelComponent. The private constructor means it is only used through
 * builder().
 */
public final class DaggerModelComponent {
  private DaggerModelComponent() {
  }

  /**
   * Each call returns a new Builder, so every component built from it has its own providers.
   */
  public static ModelComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two values the component needs. Both setters must be called before build().
   */
  private static final class Builder implements ModelComponent.Builder {
    private N_2 withUICoroutineScope;

    private t_2<BookingEvent> withUIResponseStateFlow;

    @Override
    public Builder withUICoroutineScope(N_2 scope) {
      // Calling a setter again replaces the value stored earlier; only the last one reaches
      // build().
      this.withUICoroutineScope = h_2.b(scope);
      return this;
    }

    @Override
    public Builder withUIResponseStateFlow(t_2<BookingEvent> events) {
      this.withUIResponseStateFlow = h_2.b(events);
      return this;
    }

    @Override
    public ModelComponent build() {
      // Both values are checked here, against their expected classes, before the component is
      // constructed.
      h_2.a(withUICoroutineScope, N_2.class);
      h_2.a(withUIResponseStateFlow, t_2.class);
      return new ModelComponentImpl(withUICoroutineScope, withUIResponseStateFlow);
    }
  }

  /**
   * Holds one provider per model. Providers are assigned once in initialize and only read
   * afterwards by the getters.
   */
  private static final class ModelComponentImpl implements ModelComponent {
    private final ModelComponentImpl modelComponentImpl = this;

    private a_2<BookingVisibilityState> provideSideNavigationStateModelProvider;

    private a_2<BookingExtrasPaymentModel> providesPaymentsBookingExtrasProvider;

    private a_2<AddBookingExtras> addBookingExtrasProvider;

    private a_2<AddBookingExtrasModel> providesAddBookingExtrasProvider;

    private a_2<OutstandingPaymentsModel> providesOutStandingPaymentsProvider;

    private a_2<BookingPaymentModel> providesPaymentsExtraModelProvider;

    private a_2<CardPaymentModel> providePaymentsAndExtrasCardModelProvider;

    private a_2<DinerSelectionState> provideNumberOfDinersStateModelProvider;

    private a_2<PaymentListModel> providesPaymentsProvider;

    private a_2<TimeSlotState> providesTimesPromotionsDurationStateModelProvider;

    private a_2<SearchInputState> providesCustomerSearchStateModelProvider;

    private a_2<CustomerSearchState> providesCompactReservationCustomerSearchStateModelProvider;

    private a_2<CustomerDetailsState> providesCustomerDetailsStateModelProvider;

    private a_2<EditCustomerState> providesEditCustomerDetailsStateModelProvider;

    private a_2<t_2<BookingEvent>> withUIResponseStateFlowProvider;

    private a_2<N_2> withUICoroutineScopeProvider;

    private a_2<TablePlanStateModel> tablePlanStateModelProvider;

    private a_2<BookingViewState> provideTablePlanStateModelProvider;

    private a_2<TablePlanState> provideTablePlanRestaurantModelProvider;

    private a_2<PromotionsPageState> provideCompactBookingProcessStateModelProvider;

    private a_2<WalkInBookingState> provideWalkinBookingProcessStateModelProvider;

    private a_2<BookingCompletionState> provideFullBookingProcessStateModelProvider;

    private a_2<BookingState> providesEditBookingStateModelProvider;

    private a_2<AppStateHolder> provideStatesProvider;

    /**
     * Private, so the only way in is through Builder.build().
     */
    private ModelComponentImpl(N_2 withUICoroutineScopeParam,
        t_2<BookingEvent> withUIResponseStateFlowParam) {

      initialize(withUICoroutineScopeParam, withUIResponseStateFlowParam);

    }

    /**
     * Assignment order matters. A provider must be assigned before a later line passes it as a
     * dependency, or that dependency would be captured as null.
     */
    private void initialize(final N_2 withUICoroutineScopeParam,
        final t_2<BookingEvent> withUIResponseStateFlowParam) {
      this.provideSideNavigationStateModelProvider = d_2.d(SideNavigationStateModel_Factory.create());
      this.providesPaymentsBookingExtrasProvider = d_2.d(PaymentsBookingExtras_Factory.create());
      this.addBookingExtrasProvider = AddBookingExtras_Factory.create(providesPaymentsBookingExtrasProvider);
      this.providesAddBookingExtrasProvider = d_2.d(addBookingExtrasProvider);
      this.providesOutStandingPaymentsProvider = d_2.d(OutstandingPayments_Factory.create());
      this.providesPaymentsExtraModelProvider = d_2.d(PaymentsExtraModel_Factory.create());
      this.providePaymentsAndExtrasCardModelProvider = d_2.d(PaymentsAndExtrasCardModel_Factory.create());
      this.provideNumberOfDinersStateModelProvider = d_2.d(NumberOfDinersStateModel_Factory.create());
      this.providesPaymentsProvider = d_2.d(Payments_Factory.create());
      this.providesTimesPromotionsDurationStateModelProvider = d_2.d(TimesPromotionsDurationStateModel_Factory.create());
      this.providesCustomerSearchStateModelProvider = d_2.d(CustomerSearchStateModel_Factory.create());
      this.providesCompactReservationCustomerSearchStateModelProvider = d_2.d(CompactReservationCustomerSearchStateModel_Factory.create());
      this.providesCustomerDetailsStateModelProvider = d_2.d(CustomerDetailsStateModel_Factory.create());
      this.providesEditCustomerDetailsStateModelProvider = d_2.d(EditCustomerDetailsStateModel_Factory.create());
      this.withUIResponseStateFlowProvider = f_2.a(withUIResponseStateFlowParam);
      this.withUICoroutineScopeProvider = f_2.a(withUICoroutineScopeParam);
      // The only model built from the builder values. It receives both the response flow and the
      // coroutine scope; every other model is created with no constructor input.
      this.tablePlanStateModelProvider = TablePlanStateModel_Factory.create(withUIResponseStateFlowProvider, withUICoroutineScopeProvider);
      this.provideTablePlanStateModelProvider = d_2.d(tablePlanStateModelProvider);
      this.provideTablePlanRestaurantModelProvider = d_2.d(TablePlanRestaurantModel_Factory.create());
      this.provideCompactBookingProcessStateModelProvider = d_2.d(CompactBookingProcessStateModel_Factory.create());
      this.provideWalkinBookingProcessStateModelProvider = d_2.d(WalkInBookingProcessStateModel_Factory.create());
      this.provideFullBookingProcessStateModelProvider = d_2.d(FullBookingProcessStateModel_Factory.create());
      this.providesEditBookingStateModelProvider = d_2.d(EditBookingStateModel_Factory.create());
      this.provideStatesProvider = d_2.d(States_Factory.create());
    }

    @Override
    public AddBookingExtrasModel getAddBookingExtras() {
      // Each getter just reads its provider. How many instances a getter hands out depends on how
      // its provider was wrapped in initialize.
      return providesAddBookingExtrasProvider.get();
    }

    @Override
    public PromotionsPageState getCompactBookingProcessStateModel() {
      return provideCompactBookingProcessStateModelProvider.get();
    }

    @Override
    public CustomerSearchState getCompactReservationCustomerSearchStateModel() {
      return providesCompactReservationCustomerSearchStateModelProvider.get();
    }

    @Override
    public CustomerDetailsState getCustomerDetailsStateModel() {
      return providesCustomerDetailsStateModelProvider.get();
    }

    @Override
    public SearchInputState getCustomerSearchStateModel() {
      return providesCustomerSearchStateModelProvider.get();
    }

    @Override
    public BookingState getEditBookingStateModel() {
      return providesEditBookingStateModelProvider.get();
    }

    @Override
    public EditCustomerState getEditCustomerDetailsStateModel() {
      return providesEditCustomerDetailsStateModelProvider.get();
    }

    @Override
    public BookingCompletionState getFullBookingProcessStateModel() {
      return provideFullBookingProcessStateModelProvider.get();
    }

    @Override
    public DinerSelectionState getNumberOfDinersStateModel() {
      return provideNumberOfDinersStateModelProvider.get();
    }

    @Override
    public OutstandingPaymentsModel getOutstandingPayments() {
      return providesOutStandingPaymentsProvider.get();
    }

    @Override
    public BookingPaymentModel getPaymentExtraModel() {
      return providesPaymentsExtraModelProvider.get();
    }

    @Override
    public PaymentListModel getPayments() {
      return providesPaymentsProvider.get();
    }

    @Override
    public CardPaymentModel getPaymentsAndExtrasCardModel() {
      return providePaymentsAndExtrasCardModelProvider.get();
    }

    @Override
    public BookingExtrasPaymentModel getPaymentsBookingExtras() {
      return providesPaymentsBookingExtrasProvider.get();
    }

    @Override
    public BookingVisibilityState getSideNavigationStateModel() {
      return provideSideNavigationStateModelProvider.get();
    }

    @Override
    public AppStateHolder getStates() {
      return provideStatesProvider.get();
    }

    @Override
    public TablePlanState getTablePlanRestaurantModel() {
      return provideTablePlanRestaurantModelProvider.get();
    }

    @Override
    public BookingViewState getTablePlanStateModel() {
      return provideTablePlanStateModelProvider.get();
    }

    @Override
    public TimeSlotState getTimesPromotionsDurationStateModel() {
      return providesTimesPromotionsDurationStateModelProvider.get();
    }

    @Override
    public WalkInBookingState getWalkInBookingProcessStateModel() {
      return provideWalkinBookingProcessStateModelProvider.get();
    }
  }
}
