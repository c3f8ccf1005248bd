/*
 * Builds the model-layer object graph. A Builder collects a UI coroutine scope and a shared flow
 * of booking events, and build then creates the component, whose initialize wires every provider
 * once in a fixed order. Each getter reads a DoubleCheck provider, so the first call constructs
 * the model and later calls return that same object for the life of the component. Only the
 * table-plan state model receives the builder's two values. The add-extras model is given the
 * payments-extras provider, and every getter exposes its model by an interface type.
 */
package com.renvirel.resdiaryplus.models.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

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

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableSharedFlow;

import event.BookingEvent;

import javax.inject.Provider;

import app.booking.model.AddBookingExtrasModel;
import app.booking.model.BookingExtrasPaymentModel;
import app.booking.model.BookingPaymentModel;
import app.booking.model.CardPaymentModel;
import app.booking.model.OutstandingPayments2;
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
 * Cannot be instantiated; builder() is the only entry point.
 */
public final class DaggerModelComponent {
  private DaggerModelComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so separately built components hold separate sets of
   * models.
   */
  public static ModelComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ModelComponent.Builder {
    /**
     * Both fields start null and have no defaults, so each setter must be called before build.
     */
    private CoroutineScope withUICoroutineScope;

    private MutableSharedFlow<BookingEvent> withUIResponseStateFlow;

    @Override
    public Builder withUICoroutineScope(CoroutineScope scope) {
      // checkNotNull throws a NullPointerException on null right away, so a null scope is caught
      // here rather than at build time.
      this.withUICoroutineScope = Preconditions.checkNotNull(scope);
      return this;
    }

    @Override
    public Builder withUIResponseStateFlow(MutableSharedFlow<BookingEvent> events) {
      this.withUIResponseStateFlow = Preconditions.checkNotNull(events);
      return this;
    }

    @Override
    public ModelComponent build() {
      // Each requirement check throws an IllegalStateException if its setter was never called. The
      // scope is checked first, so when both are missing the error names CoroutineScope.
      Preconditions.checkBuilderRequirement(withUICoroutineScope, CoroutineScope.class);
      Preconditions.checkBuilderRequirement(withUIResponseStateFlow, MutableSharedFlow.class);
      // The builder keeps its fields, so calling build again yields a second, independent
      // component that shares the same scope and flow.
      return new ModelComponentImpl(withUICoroutineScope, withUIResponseStateFlow);
    }
  }

  /**
   * Holds one provider per exposed model. All of them are assigned in initialize, which the
   * constructor calls, so none is null once construction returns.
   */
  private static final class ModelComponentImpl implements ModelComponent {
    private final ModelComponentImpl modelComponentImpl = this;

    private Provider<BookingVisibilityState> provideSideNavigationStateModelProvider;

    private Provider<BookingExtrasPaymentModel> providesPaymentsBookingExtrasProvider;

    /**
     * Unscoped factory, kept only so that the scoped provider below can wrap it; reading it
     * directly would build a new AddBookingExtras each time.
     */
    private Provider<AddBookingExtras> addBookingExtrasProvider;

    private Provider<AddBookingExtrasModel> providesAddBookingExtrasProvider;

    private Provider<OutstandingPayments2> providesOutStandingPaymentsProvider;

    private Provider<BookingPaymentModel> providesPaymentsExtraModelProvider;

    private Provider<CardPaymentModel> providePaymentsAndExtrasCardModelProvider;

    private Provider<DinerSelectionState> provideNumberOfDinersStateModelProvider;

    private Provider<PaymentListModel> providesPaymentsProvider;

    private Provider<TimeSlotState> providesTimesPromotionsDurationStateModelProvider;

    private Provider<SearchInputState> providesCustomerSearchStateModelProvider;

    private Provider<CustomerSearchState> providesCompactReservationCustomerSearchStateModelProvider;

    private Provider<CustomerDetailsState> providesCustomerDetailsStateModelProvider;

    private Provider<EditCustomerState> providesEditCustomerDetailsStateModelProvider;

    /**
     * InstanceFactory providers that hand back the exact objects given to the builder; they feed
     * only tablePlanStateModelProvider.
     */
    private Provider<MutableSharedFlow<BookingEvent>> withUIResponseStateFlowProvider;

    private Provider<CoroutineScope> withUICoroutineScopeProvider;

    /**
     * Unscoped like addBookingExtrasProvider; only its DoubleCheck wrapper is read by a getter.
     */
    private Provider<TablePlanStateModel> tablePlanStateModelProvider;

    private Provider<BookingViewState> provideTablePlanStateModelProvider;

    private Provider<TablePlanState> provideTablePlanRestaurantModelProvider;

    private Provider<PromotionsPageState> provideCompactBookingProcessStateModelProvider;

    private Provider<WalkInBookingState> provideWalkinBookingProcessStateModelProvider;

    private Provider<BookingCompletionState> provideFullBookingProcessStateModelProvider;

    private Provider<BookingState> providesEditBookingStateModelProvider;

    private Provider<AppStateHolder> provideStatesProvider;

    private ModelComponentImpl(CoroutineScope withUICoroutineScopeParam,
        MutableSharedFlow<BookingEvent> withUIResponseStateFlowParam) {

      initialize(withUICoroutineScopeParam, withUIResponseStateFlowParam);

    }

    private void initialize(final CoroutineScope withUICoroutineScopeParam,
        final MutableSharedFlow<BookingEvent> withUIResponseStateFlowParam) {
      // DoubleCheck.provider memoizes: the first get builds the model under a lock, and every
      // later get returns the same object. The raw (Provider) cast lets a factory of the concrete
      // class fill a field typed by the interface that the getter exposes.
      this.provideSideNavigationStateModelProvider = DoubleCheck.provider((Provider) SideNavigationStateModel_Factory.create());
      this.providesPaymentsBookingExtrasProvider = DoubleCheck.provider((Provider) PaymentsBookingExtras_Factory.create());
      // Order matters here: providesPaymentsBookingExtrasProvider must already be assigned, or the
      // factory would capture null. Any PaymentsBookingExtras the factory draws from it is the
      // same instance that getPaymentsBookingExtras returns.
      this.addBookingExtrasProvider = AddBookingExtras_Factory.create(providesPaymentsBookingExtrasProvider);
      // Wrapping the factory makes getAddBookingExtras return one instance per component.
      this.providesAddBookingExtrasProvider = DoubleCheck.provider((Provider) addBookingExtrasProvider);
      this.providesOutStandingPaymentsProvider = DoubleCheck.provider((Provider) OutstandingPayments_Factory.create());
      this.providesPaymentsExtraModelProvider = DoubleCheck.provider((Provider) PaymentsExtraModel_Factory.create());
      this.providePaymentsAndExtrasCardModelProvider = DoubleCheck.provider((Provider) PaymentsAndExtrasCardModel_Factory.create());
      this.provideNumberOfDinersStateModelProvider = DoubleCheck.provider((Provider) NumberOfDinersStateModel_Factory.create());
      this.providesPaymentsProvider = DoubleCheck.provider((Provider) Payments_Factory.create());
      this.providesTimesPromotionsDurationStateModelProvider = DoubleCheck.provider((Provider) TimesPromotionsDurationStateModel_Factory.create());
      this.providesCustomerSearchStateModelProvider = DoubleCheck.provider((Provider) CustomerSearchStateModel_Factory.create());
      this.providesCompactReservationCustomerSearchStateModelProvider = DoubleCheck.provider((Provider) CompactReservationCustomerSearchStateModel_Factory.create());
      this.providesCustomerDetailsStateModelProvider = DoubleCheck.provider((Provider) CustomerDetailsStateModel_Factory.create());
      this.providesEditCustomerDetailsStateModelProvider = DoubleCheck.provider((Provider) EditCustomerDetailsStateModel_Factory.create());
      // Both instance providers must exist before TablePlanStateModel_Factory.create is handed
      // them on the next lines.
      this.withUIResponseStateFlowProvider = InstanceFactory.create(withUIResponseStateFlowParam);
      this.withUICoroutineScopeProvider = InstanceFactory.create(withUICoroutineScopeParam);
      // Arguments go flow first, then scope, so the table-plan state model holds the same flow and
      // scope that were passed to the builder.
      this.tablePlanStateModelProvider = TablePlanStateModel_Factory.create(withUIResponseStateFlowProvider, withUICoroutineScopeProvider);
      this.provideTablePlanStateModelProvider = DoubleCheck.provider((Provider) tablePlanStateModelProvider);
      this.provideTablePlanRestaurantModelProvider = DoubleCheck.provider((Provider) TablePlanRestaurantModel_Factory.create());
      this.provideCompactBookingProcessStateModelProvider = DoubleCheck.provider((Provider) CompactBookingProcessStateModel_Factory.create());
      this.provideWalkinBookingProcessStateModelProvider = DoubleCheck.provider((Provider) WalkInBookingProcessStateModel_Factory.create());
      this.provideFullBookingProcessStateModelProvider = DoubleCheck.provider((Provider) FullBookingProcessStateModel_Factory.create());
      this.providesEditBookingStateModelProvider = DoubleCheck.provider((Provider) EditBookingStateModel_Factory.create());
      this.provideStatesProvider = DoubleCheck.provider((Provider) States_Factory.create());
    }

    @Override
    public AddBookingExtrasModel getAddBookingExtras() {
      // As with every getter here, the first call builds the model through its DoubleCheck and
      // later calls return the cached object; nothing here releases it, so each model lives as
      // long as the component.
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
    public OutstandingPayments2 getOutstandingPayments() {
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
      // Reads the same provider that was handed to AddBookingExtras_Factory, so both sides see a
      // single PaymentsBookingExtras for this component.
      return providesPaymentsBookingExtrasProvider.get();
    }

    @Override
    public BookingVisibilityState getSideNavigationStateModel() {
      return provideSideNavigationStateModelProvider.get();
    }

    @Override
    public AppStateHolder getStates() {
      // Exposed as AppStateHolder; one instance per component, like the others.
      return provideStatesProvider.get();
    }

    @Override
    public TablePlanState getTablePlanRestaurantModel() {
      return provideTablePlanRestaurantModelProvider.get();
    }

    @Override
    public BookingViewState getTablePlanStateModel() {
      // The first call constructs TablePlanStateModel with the builder's flow and scope; the same
      // object is returned afterwards.
      return provideTablePlanStateModelProvider.get();
    }

    @Override
    public TimeSlotState getTimesPromotionsDurationStateModel() {
      return providesTimesPromotionsDurationStateModelProvider.get();
    }

    @Override
    public WalkInBookingState getWalkInBookingProcessStateModel() {
      // Built on the first call and reused by every later call.
      return provideWalkinBookingProcessStateModelProvider.get();
    }
  }
}
