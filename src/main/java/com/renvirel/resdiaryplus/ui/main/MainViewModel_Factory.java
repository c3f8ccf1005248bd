/*
 * Builds MainViewModel instances on demand. The constructor, or the static create, stores
 * thirty-four providers. Each call to get pulls one value from every provider, passes the values
 * in a fixed order to newInstance, which calls the MainViewModel constructor, and then hands the
 * new object to MainViewModel_MembersInjector so that its getTablePlanRestaurantModel getter runs
 * once. The providers are the only state the factory holds, and they never change after
 * construction, so one factory can serve many get calls. Whether repeated calls share dependencies
 * depends on how each provider is scoped, not on this class.
 */
package com.renvirel.resdiaryplus.ui.main;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel;
import com.renvirel.resdiaryplus.contracts.controllers.ITablePlanViewController;
import com.renvirel.resdiaryplus.contracts.domain.IAvailabilityTimeSlotsUseCases;
import com.renvirel.resdiaryplus.contracts.domain.IAvailableTablesUseCase;
import com.renvirel.resdiaryplus.contracts.domain.ICancelBookingUseCase;
import com.renvirel.resdiaryplus.contracts.domain.ICreateBookingUseCase;
import com.renvirel.resdiaryplus.contracts.domain.ICreateCustomerUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IEditPartySizeUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IGetCustomerUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IMoveBookingUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IReallocateAllBookingsUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IUnallocateBookingUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IUniversalSearchUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IUpdateArrivalStatusUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IUpdateBookingUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IUpdateCustomerUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IUpdateMealStatusUseCase;
import com.renvirel.resdiaryplus.contracts.domain.TablePlanUseCase;
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import app.booking.model.AvailabilityResponse;
import com.renvirel.resdiaryplus.contracts.model.ICancelBookingRequest;
import app.model.booking.AllocationPlan;
import app.model.booking.TimeSlotRequest;
import app.model.booking.Booking;
import app.model.booking.Customer2;
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest;
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IEditPartySizeRequest;
import app.model.booking.BookingOverrideRequest;
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IMoveBookingResult;
import app.model.booking.SaveBookingRequest;
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IReallocateAllBookingsResult;
import app.model.booking.UpdateBookingRequest2;
import com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel;
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo;
import com.renvirel.resdiaryplus.domain.usecases.tableplan.TablePlanUseCaseUpdates;
import com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel;
import com.renvirel.resdiaryplus.models.stateModels.SideNavigationStateModel;
import com.renvirel.resdiaryplus.models.stateModels.TopDropDownPanelStateModel;
import com.renvirel.resdiaryplus.models.stateModels.UniversalSearchStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel;
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories;

import dagger.internal.Factory;

import java.util.Date;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * Implementing Factory makes this class usable anywhere a javax.inject Provider of MainViewModel
 * is expected, so the injection graph asks it for a view model the same way it asks any other
 * provider.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Fields follow the MainViewModel constructor's parameter order: thirteen state-model providers
   * and the table plan view controller come first, then sixteen use cases, then four app-wide
   * services. The declaration order has no effect by itself; only the argument order in get and
   * newInstance must match the constructor.
   */
  private final Provider<TablePlanStateModel> tablePlanStateModelProvider;

  /**
   * This is the one controller among the state models, placed second because the view model's
   * constructor takes it second.
   */
  private final Provider<ITablePlanViewController> tablePlanViewControllerProvider;

  private final Provider<EditBookingStateModel> editBookingStateModelProvider;

  private final Provider<SideNavigationStateModel> sideNavigationStateModelProvider;

  private final Provider<UniversalSearchStateModel> universalSearchStateModelProvider;

  private final Provider<CompactBookingProcessStateModel> compactBookingProcessStateModelProvider;

  private final Provider<FullBookingProcessStateModel> fullBookingProcessStateModelProvider;

  private final Provider<NumberOfDinersStateModel> numberOfDinersStateModelProvider;

  private final Provider<TimesPromotionsDurationStateModel> timesPromotionsDurationStateModelProvider;

  private final Provider<CustomerSearchStateModel> customerSearchStateModelProvider;

  private final Provider<CustomerDetailsStateModel> customerDetailsStateModelProvider;

  private final Provider<TopDropDownPanelStateModel> topDropDownPanelStateModelProvider;

  private final Provider<WalkInBookingProcessStateModel> walkInBookingProcessStateModelProvider;

  private final Provider<CancelBookingStateModel> cancelBookingStateModelProvider;

  /**
   * The table plan use case is typed on ITablePlanRestaurantModel, the same type that
   * MainViewModel_MembersInjector reads back from the finished view model.
   */
  private final Provider<TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates>> tablePlanUseCaseProvider;

  /**
   * This use case and the table plan use case take three type arguments, while the use cases below
   * take four.
   */
  private final Provider<IUniversalSearchUseCase<SearchCategories, String, String>> universalSearchUseCaseProvider;

  /**
   * From here most use-case providers share the shape result, String, String, request, and only
   * the first and last arguments vary; here the result is a Customer2 and the request is an
   * Integer.
   */
  private final Provider<IGetCustomerUseCase<Customer2, String, String, Integer>> getCustomerUseCaseProvider;

  /**
   * The request type is a Date, as it is for the reallocate-all use case below.
   */
  private final Provider<IAvailabilityTimeSlotsUseCases<AvailabilityResponse, String, String, Date>> availabilityTimeSlotsUseCasesImpProvider;

  /**
   * The result is an AllocationPlan for a TimeSlotRequest. These type arguments must line up
   * exactly with the constructor parameter, or the call in get will not compile.
   */
  private final Provider<IAvailableTablesUseCase<AllocationPlan, String, String, TimeSlotRequest>> availableTablesUseCaseImpProvider;

  private final Provider<ICreateBookingUseCase<Booking, String, String, SaveBookingRequest>> createBookingUseCaseImplProvider;

  private final Provider<IUnallocateBookingUseCase<Booking, String, String, Integer>> unallocateBookingUseCaseImplProvider;

  private final Provider<IReallocateAllBookingsUseCase<IReallocateAllBookingsResult, String, String, Date>> reallocateAllBookingsUseCaseImplProvider;

  private final Provider<IMoveBookingUseCase<IMoveBookingResult, String, String, BookingOverrideRequest>> moveBookingUseCaseImplProvider;

  private final Provider<IUpdateBookingUseCase<Booking, String, String, UpdateBookingRequest2>> updateBookingUseCaseImplProvider;

  /**
   * The result type is Boolean, as with the cancel use case, rather than a model object.
   */
  private final Provider<IEditPartySizeUseCase<Boolean, String, String, IEditPartySizeRequest>> editPartySizeUseCaseImplProvider;

  /**
   * The arrival and meal status use cases have identical type arguments: an Integer result and a
   * Pair of Integer and String as the request. Only their distinct interfaces keep them apart, so
   * passing one in the other's slot would not compile.
   */
  private final Provider<IUpdateArrivalStatusUseCase<Integer, String, String, Pair<Integer, String>>> updateArrivalStatusUseCaseImplProvider;

  /**
   * The update and create customer use cases likewise share type arguments and differ only by
   * interface.
   */
  private final Provider<IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest>> updateCustomerUseCaseImplProvider;

  private final Provider<ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest>> createCustomerUseCaseImplProvider;

  private final Provider<IUpdateMealStatusUseCase<Integer, String, String, Pair<Integer, String>>> updateMealStatusUseCaseImplProvider;

  private final Provider<ICancelBookingUseCase<Boolean, String, String, ICancelBookingRequest>> cancelBookingUseCaseImplProvider;

  /**
   * The last four providers are app-wide services rather than booking logic, and they follow the
   * use cases in every argument list.
   */
  private final Provider<IConnectivityService> connectivityServiceProvider;

  /**
   * The repository is passed as an interface, so the binding decides which implementation the view
   * model receives.
   */
  private final Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * The view model takes the Application, as its constructor declares.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Stores each provider without calling it or checking it for null. Building the factory is
   * therefore cheap, and a null provider only fails, with a NullPointerException, on the first get
   * call.
   */
  public MainViewModel_Factory(Provider<TablePlanStateModel> tablePlanStateModelProvider,
      Provider<ITablePlanViewController> tablePlanViewControllerProvider,
      Provider<EditBookingStateModel> editBookingStateModelProvider,
      Provider<SideNavigationStateModel> sideNavigationStateModelProvider,
      Provider<UniversalSearchStateModel> universalSearchStateModelProvider,
      Provider<CompactBookingProcessStateModel> compactBookingProcessStateModelProvider,
      Provider<FullBookingProcessStateModel> fullBookingProcessStateModelProvider,
      Provider<NumberOfDinersStateModel> numberOfDinersStateModelProvider,
      Provider<TimesPromotionsDurationStateModel> timesPromotionsDurationStateModelProvider,
      Provider<CustomerSearchStateModel> customerSearchStateModelProvider,
      Provider<CustomerDetailsStateModel> customerDetailsStateModelProvider,
      Provider<TopDropDownPanelStateModel> topDropDownPanelStateModelProvider,
      Provider<WalkInBookingProcessStateModel> walkInBookingProcessStateModelProvider,
      Provider<CancelBookingStateModel> cancelBookingStateModelProvider,
      Provider<TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates>> tablePlanUseCaseProvider,
      Provider<IUniversalSearchUseCase<SearchCategories, String, String>> universalSearchUseCaseProvider,
      Provider<IGetCustomerUseCase<Customer2, String, String, Integer>> getCustomerUseCaseProvider,
      Provider<IAvailabilityTimeSlotsUseCases<AvailabilityResponse, String, String, Date>> availabilityTimeSlotsUseCasesImpProvider,
      Provider<IAvailableTablesUseCase<AllocationPlan, String, String, TimeSlotRequest>> availableTablesUseCaseImpProvider,
      Provider<ICreateBookingUseCase<Booking, String, String, SaveBookingRequest>> createBookingUseCaseImplProvider,
      Provider<IUnallocateBookingUseCase<Booking, String, String, Integer>> unallocateBookingUseCaseImplProvider,
      Provider<IReallocateAllBookingsUseCase<IReallocateAllBookingsResult, String, String, Date>> reallocateAllBookingsUseCaseImplProvider,
      Provider<IMoveBookingUseCase<IMoveBookingResult, String, String, BookingOverrideRequest>> moveBookingUseCaseImplProvider,
      Provider<IUpdateBookingUseCase<Booking, String, String, UpdateBookingRequest2>> updateBookingUseCaseImplProvider,
      Provider<IEditPartySizeUseCase<Boolean, String, String, IEditPartySizeRequest>> editPartySizeUseCaseImplProvider,
      Provider<IUpdateArrivalStatusUseCase<Integer, String, String, Pair<Integer, String>>> updateArrivalStatusUseCaseImplProvider,
      Provider<IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest>> updateCustomerUseCaseImplProvider,
      Provider<ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest>> createCustomerUseCaseImplProvider,
      Provider<IUpdateMealStatusUseCase<Integer, String, String, Pair<Integer, String>>> updateMealStatusUseCaseImplProvider,
      Provider<ICancelBookingUseCase<Boolean, String, String, ICancelBookingRequest>> cancelBookingUseCaseImplProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Application> applicationProvider) {
    // Assignments run in constructor-parameter order, and each final field is set exactly once
    // here.
    this.tablePlanStateModelProvider = tablePlanStateModelProvider;
    this.tablePlanViewControllerProvider = tablePlanViewControllerProvider;
    this.editBookingStateModelProvider = editBookingStateModelProvider;
    this.sideNavigationStateModelProvider = sideNavigationStateModelProvider;
    this.universalSearchStateModelProvider = universalSearchStateModelProvider;
    this.compactBookingProcessStateModelProvider = compactBookingProcessStateModelProvider;
    this.fullBookingProcessStateModelProvider = fullBookingProcessStateModelProvider;
    this.numberOfDinersStateModelProvider = numberOfDinersStateModelProvider;
    this.timesPromotionsDurationStateModelProvider = timesPromotionsDurationStateModelProvider;
    this.customerSearchStateModelProvider = customerSearchStateModelProvider;
    this.customerDetailsStateModelProvider = customerDetailsStateModelProvider;
    this.topDropDownPanelStateModelProvider = topDropDownPanelStateModelProvider;
    this.walkInBookingProcessStateModelProvider = walkInBookingProcessStateModelProvider;
    this.cancelBookingStateModelProvider = cancelBookingStateModelProvider;
    this.tablePlanUseCaseProvider = tablePlanUseCaseProvider;
    this.universalSearchUseCaseProvider = universalSearchUseCaseProvider;
    this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
    this.availabilityTimeSlotsUseCasesImpProvider = availabilityTimeSlotsUseCasesImpProvider;
    this.availableTablesUseCaseImpProvider = availableTablesUseCaseImpProvider;
    this.createBookingUseCaseImplProvider = createBookingUseCaseImplProvider;
    this.unallocateBookingUseCaseImplProvider = unallocateBookingUseCaseImplProvider;
    this.reallocateAllBookingsUseCaseImplProvider = reallocateAllBookingsUseCaseImplProvider;
    this.moveBookingUseCaseImplProvider = moveBookingUseCaseImplProvider;
    this.updateBookingUseCaseImplProvider = updateBookingUseCaseImplProvider;
    this.editPartySizeUseCaseImplProvider = editPartySizeUseCaseImplProvider;
    this.updateArrivalStatusUseCaseImplProvider = updateArrivalStatusUseCaseImplProvider;
    this.updateCustomerUseCaseImplProvider = updateCustomerUseCaseImplProvider;
    this.createCustomerUseCaseImplProvider = createCustomerUseCaseImplProvider;
    this.updateMealStatusUseCaseImplProvider = updateMealStatusUseCaseImplProvider;
    this.cancelBookingUseCaseImplProvider = cancelBookingUseCaseImplProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a new MainViewModel on every call. The factory caches nothing, so any reuse of a view
   * model has to come from whoever holds the result or scopes this factory.
   */
  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order,
    // tablePlanStateModel first and application last. If, say, the twentieth provider throws, the
    // first nineteen have already produced values, no view model is built, and the exception
    // propagates out of get.
    MainViewModel instance = newInstance(tablePlanStateModelProvider.get(), tablePlanViewControllerProvider.get(), editBookingStateModelProvider.get(), sideNavigationStateModelProvider.get(), universalSearchStateModelProvider.get(), compactBookingProcessStateModelProvider.get(), fullBookingProcessStateModelProvider.get(), numberOfDinersStateModelProvider.get(), timesPromotionsDurationStateModelProvider.get(), customerSearchStateModelProvider.get(), customerDetailsStateModelProvider.get(), topDropDownPanelStateModelProvider.get(), walkInBookingProcessStateModelProvider.get(), cancelBookingStateModelProvider.get(), tablePlanUseCaseProvider.get(), universalSearchUseCaseProvider.get(), getCustomerUseCaseProvider.get(), availabilityTimeSlotsUseCasesImpProvider.get(), availableTablesUseCaseImpProvider.get(), createBookingUseCaseImplProvider.get(), unallocateBookingUseCaseImplProvider.get(), reallocateAllBookingsUseCaseImplProvider.get(), moveBookingUseCaseImplProvider.get(), updateBookingUseCaseImplProvider.get(), editPartySizeUseCaseImplProvider.get(), updateArrivalStatusUseCaseImplProvider.get(), updateCustomerUseCaseImplProvider.get(), createCustomerUseCaseImplProvider.get(), updateMealStatusUseCaseImplProvider.get(), cancelBookingUseCaseImplProvider.get(), connectivityServiceProvider.get(), sharedPreferencesRepoProvider.get(), firebaseAnalyticsProvider.get(), applicationProvider.get());
    // Runs after construction, so the view model is complete before its
    // getTablePlanRestaurantModel method is called. The value returned by that call is dropped
    // here; only the call itself matters to get.
    MainViewModel_MembersInjector.injectGetTablePlanRestaurantModel(instance);
    // The caller receives the same instance that went through the member-injection step.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same thirty-four providers in
   * the same order and returns a new factory each time, so two create calls give two independent
   * factories that share only the providers passed in.
   */
  public static MainViewModel_Factory create(
      Provider<TablePlanStateModel> tablePlanStateModelProvider,
      Provider<ITablePlanViewController> tablePlanViewControllerProvider,
      Provider<EditBookingStateModel> editBookingStateModelProvider,
      Provider<SideNavigationStateModel> sideNavigationStateModelProvider,
      Provider<UniversalSearchStateModel> universalSearchStateModelProvider,
      Provider<CompactBookingProcessStateModel> compactBookingProcessStateModelProvider,
      Provider<FullBookingProcessStateModel> fullBookingProcessStateModelProvider,
      Provider<NumberOfDinersStateModel> numberOfDinersStateModelProvider,
      Provider<TimesPromotionsDurationStateModel> timesPromotionsDurationStateModelProvider,
      Provider<CustomerSearchStateModel> customerSearchStateModelProvider,
      Provider<CustomerDetailsStateModel> customerDetailsStateModelProvider,
      Provider<TopDropDownPanelStateModel> topDropDownPanelStateModelProvider,
      Provider<WalkInBookingProcessStateModel> walkInBookingProcessStateModelProvider,
      Provider<CancelBookingStateModel> cancelBookingStateModelProvider,
      Provider<TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates>> tablePlanUseCaseProvider,
      Provider<IUniversalSearchUseCase<SearchCategories, String, String>> universalSearchUseCaseProvider,
      Provider<IGetCustomerUseCase<Customer2, String, String, Integer>> getCustomerUseCaseProvider,
      Provider<IAvailabilityTimeSlotsUseCases<AvailabilityResponse, String, String, Date>> availabilityTimeSlotsUseCasesImpProvider,
      Provider<IAvailableTablesUseCase<AllocationPlan, String, String, TimeSlotRequest>> availableTablesUseCaseImpProvider,
      Provider<ICreateBookingUseCase<Booking, String, String, SaveBookingRequest>> createBookingUseCaseImplProvider,
      Provider<IUnallocateBookingUseCase<Booking, String, String, Integer>> unallocateBookingUseCaseImplProvider,
      Provider<IReallocateAllBookingsUseCase<IReallocateAllBookingsResult, String, String, Date>> reallocateAllBookingsUseCaseImplProvider,
      Provider<IMoveBookingUseCase<IMoveBookingResult, String, String, BookingOverrideRequest>> moveBookingUseCaseImplProvider,
      Provider<IUpdateBookingUseCase<Booking, String, String, UpdateBookingRequest2>> updateBookingUseCaseImplProvider,
      Provider<IEditPartySizeUseCase<Boolean, String, String, IEditPartySizeRequest>> editPartySizeUseCaseImplProvider,
      Provider<IUpdateArrivalStatusUseCase<Integer, String, String, Pair<Integer, String>>> updateArrivalStatusUseCaseImplProvider,
      Provider<IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest>> updateCustomerUseCaseImplProvider,
      Provider<ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest>> createCustomerUseCaseImplProvider,
      Provider<IUpdateMealStatusUseCase<Integer, String, String, Pair<Integer, String>>> updateMealStatusUseCaseImplProvider,
      Provider<ICancelBookingUseCase<Boolean, String, String, ICancelBookingRequest>> cancelBookingUseCaseImplProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Application> applicationProvider) {
    return new MainViewModel_Factory(tablePlanStateModelProvider, tablePlanViewControllerProvider, editBookingStateModelProvider, sideNavigationStateModelProvider, universalSearchStateModelProvider, compactBookingProcessStateModelProvider, fullBookingProcessStateModelProvider, numberOfDinersStateModelProvider, timesPromotionsDurationStateModelProvider, customerSearchStateModelProvider, customerDetailsStateModelProvider, topDropDownPanelStateModelProvider, walkInBookingProcessStateModelProvider, cancelBookingStateModelProvider, tablePlanUseCaseProvider, universalSearchUseCaseProvider, getCustomerUseCaseProvider, availabilityTimeSlotsUseCasesImpProvider, availableTablesUseCaseImpProvider, createBookingUseCaseImplProvider, unallocateBookingUseCaseImplProvider, reallocateAllBookingsUseCaseImplProvider, moveBookingUseCaseImplProvider, updateBookingUseCaseImplProvider, editPartySizeUseCaseImplProvider, updateArrivalStatusUseCaseImplProvider, updateCustomerUseCaseImplProvider, createCustomerUseCaseImplProvider, updateMealStatusUseCaseImplProvider, cancelBookingUseCaseImplProvider, connectivityServiceProvider, sharedPreferencesRepoProvider, firebaseAnalyticsProvider, applicationProvider);
  }

  /**
   * Builds the view model directly from ready values, with no providers involved. Callers that use
   * this method skip the MainViewModel_MembersInjector step that get performs, so
   * getTablePlanRestaurantModel is not called on their behalf.
   */
  public static MainViewModel newInstance(TablePlanStateModel tablePlanStateModel,
      ITablePlanViewController tablePlanViewController,
      EditBookingStateModel editBookingStateModel,
      SideNavigationStateModel sideNavigationStateModel,
      UniversalSearchStateModel universalSearchStateModel,
      CompactBookingProcessStateModel compactBookingProcessStateModel,
      FullBookingProcessStateModel fullBookingProcessStateModel,
      NumberOfDinersStateModel numberOfDinersStateModel,
      TimesPromotionsDurationStateModel timesPromotionsDurationStateModel,
      CustomerSearchStateModel customerSearchStateModel,
      CustomerDetailsStateModel customerDetailsStateModel,
      TopDropDownPanelStateModel topDropDownPanelStateModel,
      WalkInBookingProcessStateModel walkInBookingProcessStateModel,
      CancelBookingStateModel cancelBookingStateModel,
      TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates> tablePlanUseCase,
      IUniversalSearchUseCase<SearchCategories, String, String> universalSearchUseCase,
      IGetCustomerUseCase<Customer2, String, String, Integer> getCustomerUseCase,
      IAvailabilityTimeSlotsUseCases<AvailabilityResponse, String, String, Date> availabilityTimeSlotsUseCasesImp,
      IAvailableTablesUseCase<AllocationPlan, String, String, TimeSlotRequest> availableTablesUseCaseImp,
      ICreateBookingUseCase<Booking, String, String, SaveBookingRequest> createBookingUseCaseImpl,
      IUnallocateBookingUseCase<Booking, String, String, Integer> unallocateBookingUseCaseImpl,
      IReallocateAllBookingsUseCase<IReallocateAllBookingsResult, String, String, Date> reallocateAllBookingsUseCaseImpl,
      IMoveBookingUseCase<IMoveBookingResult, String, String, BookingOverrideRequest> moveBookingUseCaseImpl,
      IUpdateBookingUseCase<Booking, String, String, UpdateBookingRequest2> updateBookingUseCaseImpl,
      IEditPartySizeUseCase<Boolean, String, String, IEditPartySizeRequest> editPartySizeUseCaseImpl,
      IUpdateArrivalStatusUseCase<Integer, String, String, Pair<Integer, String>> updateArrivalStatusUseCaseImpl,
      IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest> updateCustomerUseCaseImpl,
      ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest> createCustomerUseCaseImpl,
      IUpdateMealStatusUseCase<Integer, String, String, Pair<Integer, String>> updateMealStatusUseCaseImpl,
      ICancelBookingUseCase<Boolean, String, String, ICancelBookingRequest> cancelBookingUseCaseImpl,
      IConnectivityService connectivityService, ISharedPreferencesRepo sharedPreferencesRepo,
      FirebaseAnalytics firebaseAnalytics, Application application) {
    // Passes each argument through unchanged, in the same position it has in this method's
    // parameter list.
    return new MainViewModel(tablePlanStateModel, tablePlanViewController, editBookingStateModel, sideNavigationStateModel, universalSearchStateModel, compactBookingProcessStateModel, fullBookingProcessStateModel, numberOfDinersStateModel, timesPromotionsDurationStateModel, customerSearchStateModel, customerDetailsStateModel, topDropDownPanelStateModel, walkInBookingProcessStateModel, cancelBookingStateModel, tablePlanUseCase, universalSearchUseCase, getCustomerUseCase, availabilityTimeSlotsUseCasesImp, availableTablesUseCaseImp, createBookingUseCaseImpl, unallocateBookingUseCaseImpl, reallocateAllBookingsUseCaseImpl, moveBookingUseCaseImpl, updateBookingUseCaseImpl, editPartySizeUseCaseImpl, updateArrivalStatusUseCaseImpl, updateCustomerUseCaseImpl, createCustomerUseCaseImpl, updateMealStatusUseCaseImpl, cancelBookingUseCaseImpl, connectivityService, sharedPreferencesRepo, firebaseAnalytics, application);
  }
}
