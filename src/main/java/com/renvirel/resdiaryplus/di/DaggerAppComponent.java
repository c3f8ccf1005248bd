/*
 * Builds and holds the app-wide object graph. The Builder collects four required objects, and the
 * constructor stores two of them and runs initialize, which wires every Provider field in a fixed
 * order. Use cases are fetched from the DomainComponent on each get, ViewModels come from a
 * three-entry class-keyed provider map, and MainViewModel, the table plan view controller and the
 * two pager adapters are cached once per component through DoubleCheck. inject(MyApplication)
 * installs a DispatchingAndroidInjector that maps each of eleven activity and fragment classes to
 * a subcomponent factory, and each subcomponent then sets that instance's members, so all injected
 * screens resolve MainViewModel through the same scoped provider.
 */
package com.renvirel.resdiaryplus.di;

import app.di2.ViewModelFactory;

import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvirel.resdiaryplus.DispatcherProvider;
import com.renvirel.resdiaryplus.MyApplication;
import com.renvirel.resdiaryplus.MyApplication_MembersInjector;
import com.renvirel.resdiaryplus.contracts.controllers.ITablePlanViewController;
import com.renvirel.resdiaryplus.contracts.domain.AuthenticationUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IAvailabilityTimeSlotsUseCases;
import com.renvirel.resdiaryplus.contracts.domain.IAvailableTablesUseCase;
import com.renvirel.resdiaryplus.contracts.domain.ICancelBookingUseCase;
import com.renvirel.resdiaryplus.contracts.domain.ICreateBookingUseCase;
import com.renvirel.resdiaryplus.contracts.domain.ICreateCustomerUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IEditPartySizeUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IGetCustomerUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IMoveBookingUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IReallocateAllBookingsUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IRestaurantSetupUseCase;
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
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary;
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
import com.renvirel.resdiaryplus.domain.di.DomainComponent;
import com.renvirel.resdiaryplus.domain.usecases.tableplan.TablePlanUseCaseUpdates;
import com.renvirel.resdiaryplus.models.authentication.Credential;
import com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.SideNavigationStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel;
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.TopDropDownPanelStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.UniversalSearchStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel_Factory;
import com.renvirel.resdiaryplus.models.tablePlan.TablePlanRestaurantModel_Factory;
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories;
import com.renvirel.resdiaryplus.ui.MainActivity;
import com.renvirel.resdiaryplus.ui.MainActivity_MembersInjector;
import com.renvirel.resdiaryplus.ui.fullBookingProcess.FullBookingProcessContainerFragment;
import com.renvirel.resdiaryplus.ui.fullBookingProcess.FullBookingProcessContainerFragment_MembersInjector;
import com.renvirel.resdiaryplus.ui.login.LoginFragment;
import com.renvirel.resdiaryplus.ui.login.LoginFragment_MembersInjector;
import com.renvirel.resdiaryplus.ui.login.LoginViewModel;
import com.renvirel.resdiaryplus.ui.login.LoginViewModel_Factory;
import com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingFragment;
import com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingFragment_MembersInjector;
import com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingViewModel;
import com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingViewModel_Factory;
import com.renvirel.resdiaryplus.ui.main.MainFragment;
import com.renvirel.resdiaryplus.ui.main.MainFragment_MembersInjector;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;
import com.renvirel.resdiaryplus.ui.main.MainViewModel_Factory;
import com.renvirel.resdiaryplus.ui.main.bookingProcess.DurationDialogFragment;
import com.renvirel.resdiaryplus.ui.main.bookingProcess.DurationDialogFragment_MembersInjector;
import com.renvirel.resdiaryplus.ui.main.bookingProcess.EditBookingFragment;
import com.renvirel.resdiaryplus.ui.main.bookingProcess.EditBookingFragment_MembersInjector;
import com.renvirel.resdiaryplus.ui.main.bookingProcess.RenvirelAlertDialogFragment;
import com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter;
import com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter;
import com.renvirel.resdiaryplus.ui.main.tableplan.TablePlanFragment;
import com.renvirel.resdiaryplus.ui.main.tableplan.TablePlanFragment_MembersInjector;
import com.renvirel.resdiaryplus.ui.main.tableplan.TablePlanViewController_Factory;
import com.renvirel.resdiaryplus.ui.settings.SettingsActivity;
import com.renvirel.resdiaryplus.ui.walkInBookingProcess.WalkInFragment;
import com.renvirel.resdiaryplus.ui.walkInBookingProcess.WalkInFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import event.BookingEvent;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * The constructor is private, so instances come only from builder() followed by build(). All
 * Provider fields except the two final ones are assigned exactly once, inside initialize, and are
 * read afterwards by the inner subcomponent classes. Those classes are non-static, so they reach
 * these fields and the private helper methods through the enclosing component instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the restaurant setup use case. In this graph its only consumer is the
   * LoginLoadingViewModel factory.
   */
  private Provider<IRestaurantSetupUseCase<String, String, String, IRestaurantSummary>>
      restaurantSetupUseCaseProvider;

  /**
   * Supplies the authentication use case to the LoginViewModel factory. Each get asks the
   * DomainComponent again rather than caching the result here.
   */
  private Provider<AuthenticationUseCase<IRestaurantSummary, String, String, Credential>>
      getAuthenticationUseCaseProvider;

  /**
   * This field and the other subcomponent factory providers are unscoped anonymous providers, so
   * each get returns a new, stateless factory object. They are read by the injector map that
   * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf builds.
   */
  private Provider<InjectorsModule_ProvidesTablePlanFragment.TablePlanFragmentSubcomponent.Factory>
      tablePlanFragmentSubcomponentFactoryProvider;

  private Provider<InjectorsModule_ProvideNewMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<InjectorsModule_ProvideNewSettingActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<InjectorsModule_ProvidesMainFragment.MainFragmentSubcomponent.Factory>
      mainFragmentSubcomponentFactoryProvider;

  private Provider<
          InjectorsModule_ProvideLoginLoadingFragment.LoginLoadingFragmentSubcomponent.Factory>
      loginLoadingFragmentSubcomponentFactoryProvider;

  private Provider<InjectorsModule_ProvidesDurationDialogFragment.DurationDialogFragmentSubcomponent
          .Factory>
      durationDialogFragmentSubcomponentFactoryProvider;

  private Provider<
          InjectorsModule_ProvideRenvirelAlertDialogFragment.RenvirelAlertDialogFragmentSubcomponent
              .Factory>
      renvirelAlertDialogFragmentSubcomponentFactoryProvider;

  private Provider<InjectorsModule_ProvideLoginFragment.LoginFragmentSubcomponent.Factory>
      loginFragmentSubcomponentFactoryProvider;

  /**
   * The DoubleCheck wrapper around mainViewModelProvider, typed as Provider<ViewModel> so it can
   * go into the ViewModel maps.
   */
  private Provider<ViewModel> provideMainViewModelProvider;

  /**
   * Unscoped MainViewModel factory. A direct get here would build a second MainViewModel with a
   * new TablePlanStateModel, so other code should read provideMainViewModelProvider instead.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * Holds the same object as loginViewModelProvider, widened to Provider<ViewModel> by a raw cast
   * so it fits the ViewModel map.
   */
  private Provider<ViewModel> provideLoginViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  /**
   * Holds the same object as loginLoadingViewModelProvider, widened in the same way as the login
   * entry.
   */
  private Provider<ViewModel> provideLoginLoadingViewModelProvider;

  private Provider<LoginLoadingViewModel> loginLoadingViewModelProvider;

  private Provider<
          InjectorsModule_ProvidesFullBookingProcessContainerFragment
              .FullBookingProcessContainerFragmentSubcomponent.Factory>
      fullBookingProcessContainerFragmentSubcomponentFactoryProvider;

  private Provider<InjectorsModule_ProvideWalkInFragment.WalkInFragmentSubcomponent.Factory>
      walkInFragmentSubcomponentFactoryProvider;

  private Provider<InjectorsModule_ProvideEditBookingFragment.EditBookingFragmentSubcomponent.Factory>
      editBookingFragmentSubcomponentFactoryProvider;

  /**
   * Wraps the same FirebaseAnalytics object as the withFirebaseAnalytics field. The provider feeds
   * the MainViewModel and LoginViewModel factories.
   */
  private Provider<FirebaseAnalytics> withFirebaseAnalyticsProvider;

  /**
   * Scoped, so every MainFragment injection receives the same BookingPagerAdapter object,
   * including a fragment recreated later in the same component.
   */
  private Provider<BookingPagerAdapter> provideBookingPagerAdapterProvider;

  /**
   * Scoped in the same way as the booking pager adapter, and handed to every MainFragment as one
   * shared object.
   */
  private Provider<BookingSummaryPagerAdapter> provideBookingSummaryPagerAdapterProvider;

  /**
   * Kept as a plain field because MainFragment injection passes it directly instead of going
   * through withFirebaseAnalyticsProvider.
   */
  private final FirebaseAnalytics withFirebaseAnalytics;

  /**
   * Provider of the class-to-provider ViewModel map. daggerViewModelFactoryProvider reads it at
   * each of its gets rather than once at wiring time.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Unscoped: each get builds a new TablePlanStateModel, but every such state model receives the
   * same flow and the same scope objects, because those are wrapped once by InstanceFactory in
   * initialize.
   */
  private Provider<TablePlanStateModel> tablePlanStateModelProvider;

  /**
   * Table plan use case provider. Both the MainViewModel factory and the LoginLoadingViewModel
   * factory read it.
   */
  private Provider<TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates>>
      getTablePlanUserCaseProvider;

  private Provider<IUniversalSearchUseCase<SearchCategories, String, String>>
      getUniversalSearchUseCaseProvider;

  /**
   * Like the other use case providers below, each get calls the matching DomainComponent method
   * and fails on a null result.
   */
  private Provider<IGetCustomerUseCase<Customer2, String, String, Integer>>
      getGetCustomerUseCaseProvider;

  private Provider<IAvailabilityTimeSlotsUseCases<AvailabilityResponse, String, String, Date>>
      getAvailabilityTimeSlotsUseCasesProvider;

  private Provider<IAvailableTablesUseCase<AllocationPlan, String, String, TimeSlotRequest>>
      getAvailableTablesUseCaseProvider;

  private Provider<ICreateBookingUseCase<Booking, String, String, SaveBookingRequest>>
      getCreateBookingUseCaseProvider;

  private Provider<IUnallocateBookingUseCase<Booking, String, String, Integer>>
      unallocateBookingUseCaseProvider;

  private Provider<IReallocateAllBookingsUseCase<IReallocateAllBookingsResult, String, String, Date>>
      reallocateAllBookingsUseCaseProvider;

  private Provider<IMoveBookingUseCase<IMoveBookingResult, String, String, BookingOverrideRequest>>
      moveBookingUseCaseProvider;

  private Provider<IUpdateBookingUseCase<Booking, String, String, UpdateBookingRequest2>>
      updateBookingUseCaseProvider;

  private Provider<IEditPartySizeUseCase<Boolean, String, String, IEditPartySizeRequest>>
      editPartySizeUseCaseProvider;

  private Provider<IUpdateArrivalStatusUseCase<Integer, String, String, Pair<Integer, String>>>
      updateArrivalStatusUseCaseProvider;

  private Provider<IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest>>
      updateCustomerUseCaseProvider;

  private Provider<ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest>>
      createCustomerUseCaseProvider;

  private Provider<IUpdateMealStatusUseCase<Integer, String, String, Pair<Integer, String>>>
      updateMealStatusUseCaseProvider;

  private Provider<ICancelBookingUseCase<Boolean, String, String, ICancelBookingRequest>>
      cancelBookingUseCaseProvider;

  /**
   * Wraps the connectivity service passed to the Builder. Every get returns that same object.
   */
  private Provider<IConnectivityService> withConnectivityServiceProvider;

  /**
   * Asks the DomainComponent for the shared preferences repository on each get. It is passed only
   * to the MainViewModel factory.
   */
  private Provider<ISharedPreferencesRepo> getSharedPreferencesProvider;

  /**
   * Wraps the MyApplication passed to the Builder. It is given to the MainViewModel factory
   * through a raw cast.
   */
  private Provider<MyApplication> withApplicationProvider;

  /**
   * Dispatchers taken from the component's own DispatchersModule instance. Only the LoginViewModel
   * factory uses it.
   */
  private Provider<DispatcherProvider> provideDispatchersProvider;

  /**
   * Unscoped: each get makes a new ViewModelFactory over a fresh map from
   * mapOfClassOfAndProviderOfViewModelProvider. Its consumers are the two pager adapter factories.
   */
  private Provider<ViewModelFactory> daggerViewModelFactoryProvider;

  /**
   * Used while injecting LoginFragment and MainFragment to fetch live data. The use case provider
   * classes hold their own reference to this same object.
   */
  private final DomainComponent domainComponent;

  /**
   * Scoped table plan view controller handed to the MainViewModel factory, so one controller
   * exists per component.
   */
  private Provider<ITablePlanViewController> provideTablePlanViewControllerProvider;

  /**
   * Only Builder.build calls this constructor, and build has already rejected any missing or null
   * argument. The two final fields are set before initialize runs, but initialize itself reads
   * only its parameters, never these fields.
   */
  private DaggerAppComponent(
      DispatchersModule dispatchersModuleParam,
      MainFragmentModule mainFragmentModuleParam,
      DomainComponent domainComponentParam,
      IConnectivityService withConnectivityServiceParam,
      FirebaseAnalytics withFirebaseAnalyticsParam,
      MyApplication withApplicationParam) {
    // Stored because LoginFragment and MainFragment injection ask it for live data long after
    // construction.
    this.domainComponent = domainComponentParam;
    this.withFirebaseAnalytics = withFirebaseAnalyticsParam;
    // Runs inside the constructor so that every provider field is set before any inject call can
    // read one. A component handed out before this returned would hold null providers.
    initialize(
        dispatchersModuleParam,
        mainFragmentModuleParam,
        domainComponentParam,
        withConnectivityServiceParam,
        withFirebaseAnalyticsParam,
        withApplicationParam);
  }

  /**
   * Returns a fresh Builder. Each built component is an independent graph with its own DoubleCheck
   * caches, so two components would have two different MainViewModel objects.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new eleven-entry map from Android class to the provider of that class's subcomponent
   * factory, on every call. The raw casts are needed because a Provider of a concrete factory type
   * is not assignable to Provider<AndroidInjector.Factory<?>> under Java's invariant generics. The
   * size 11 passed to newMapBuilder matches the eleven put calls that follow. An object whose
   * class is not one of these keys finds no factory through the dispatcher.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
        .put(TablePlanFragment.class, (Provider) tablePlanFragmentSubcomponentFactoryProvider)
        .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
        .put(LoginLoadingFragment.class, (Provider) loginLoadingFragmentSubcomponentFactoryProvider)
        .put(
            DurationDialogFragment.class,
            (Provider) durationDialogFragmentSubcomponentFactoryProvider)
        .put(
            RenvirelAlertDialogFragment.class,
            (Provider) renvirelAlertDialogFragmentSubcomponentFactoryProvider)
        .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
        .put(
            FullBookingProcessContainerFragment.class,
            (Provider) fullBookingProcessContainerFragmentSubcomponentFactoryProvider)
        .put(WalkInFragment.class, (Provider) walkInFragmentSubcomponentFactoryProvider)
        .put(EditBookingFragment.class, (Provider) editBookingFragmentSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Creates a new DispatchingAndroidInjector on each call from the class-keyed map above and an
   * empty name-keyed map. MyApplication and every fragment injection below call this, so each
   * injected fragment holds its own dispatcher, though all dispatchers read the same factory
   * providers.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.emptyMap());
  }

  /**
   * Maps the three ViewModel classes to their providers. MainViewModel maps to the DoubleCheck
   * wrapper, and the two login ViewModels map to unscoped providers, so only MainViewModel comes
   * back as one shared object. The size 3 matches the three puts.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>>
      getMapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
        .put(MainViewModel.class, provideMainViewModelProvider)
        .put(LoginViewModel.class, provideLoginViewModelProvider)
        .put(LoginLoadingViewModel.class, provideLoginLoadingViewModelProvider)
        .build();
  }

  /**
   * Wraps a freshly built map in a new ViewModelFactory. The subcomponents for
   * FullBookingProcessContainerFragment, WalkInFragment and EditBookingFragment declare no method
   * of this name, so their calls resolve to this one on the enclosing component.
   */
  private ViewModelFactory getDaggerViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Assigns every provider field. Order matters because each create call captures the provider
   * references it is given at that moment: a field passed in before it was assigned would be
   * captured as null. For example, tablePlanStateModelProvider and all use case providers are set
   * before MainViewModel_Factory.create, and daggerViewModelFactoryProvider is set before the two
   * adapter factories. The unchecked suppression covers the raw Provider casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final DispatchersModule dispatchersModuleParam,
      final MainFragmentModule mainFragmentModuleParam,
      final DomainComponent domainComponentParam,
      final IConnectivityService withConnectivityServiceParam,
      final FirebaseAnalytics withFirebaseAnalyticsParam,
      final MyApplication withApplicationParam) {
    // Each anonymous provider below returns a new factory object per get. The factories keep no
    // fields of their own, so a new one on every lookup costs only an allocation.
    this.mainActivitySubcomponentFactoryProvider =
        new javax.inject.Provider<
            InjectorsModule_ProvideNewMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public InjectorsModule_ProvideNewMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.settingsActivitySubcomponentFactoryProvider =
        new javax.inject.Provider<
            InjectorsModule_ProvideNewSettingActivity.SettingsActivitySubcomponent.Factory>() {
          @Override
          public InjectorsModule_ProvideNewSettingActivity.SettingsActivitySubcomponent.Factory get() {
            return new SettingsActivitySubcomponentFactory();
          }
        };
    this.tablePlanFragmentSubcomponentFactoryProvider =
        new javax.inject.Provider<
            InjectorsModule_ProvidesTablePlanFragment.TablePlanFragmentSubcomponent.Factory>() {
          @Override
          public InjectorsModule_ProvidesTablePlanFragment.TablePlanFragmentSubcomponent.Factory
              get() {
            return new TablePlanFragmentSubcomponentFactory();
          }
        };
    this.loginFragmentSubcomponentFactoryProvider =
        new javax.inject.Provider<
            InjectorsModule_ProvideLoginFragment.LoginFragmentSubcomponent.Factory>() {
          @Override
          public InjectorsModule_ProvideLoginFragment.LoginFragmentSubcomponent.Factory get() {
            return new LoginFragmentSubcomponentFactory();
          }
        };
    this.loginLoadingFragmentSubcomponentFactoryProvider =
        new javax.inject.Provider<
            InjectorsModule_ProvideLoginLoadingFragment.LoginLoadingFragmentSubcomponent.Factory>() {
          @Override
          public InjectorsModule_ProvideLoginLoadingFragment.LoginLoadingFragmentSubcomponent.Factory
              get() {
            return new LoginLoadingFragmentSubcomponentFactory();
          }
        };
    this.durationDialogFragmentSubcomponentFactoryProvider =
        new javax.inject.Provider<
            InjectorsModule_ProvidesDurationDialogFragment.DurationDialogFragmentSubcomponent
                .Factory>() {
          @Override
          public InjectorsModule_ProvidesDurationDialogFragment.DurationDialogFragmentSubcomponent
                  .Factory
              get() {
            return new DurationDialogFragmentSubcomponentFactory();
          }
        };
    this.renvirelAlertDialogFragmentSubcomponentFactoryProvider =
        new javax.inject.Provider<
            InjectorsModule_ProvideRenvirelAlertDialogFragment.RenvirelAlertDialogFragmentSubcomponent
                .Factory>() {
          @Override
          public InjectorsModule_ProvideRenvirelAlertDialogFragment.RenvirelAlertDialogFragmentSubcomponent
                  .Factory
              get() {
            return new RenvirelAlertDialogFragmentSubcomponentFactory();
          }
        };
    this.mainFragmentSubcomponentFactoryProvider =
        new javax.inject.Provider<
            InjectorsModule_ProvidesMainFragment.MainFragmentSubcomponent.Factory>() {
          @Override
          public InjectorsModule_ProvidesMainFragment.MainFragmentSubcomponent.Factory get() {
            return new MainFragmentSubcomponentFactory();
          }
        };
    this.fullBookingProcessContainerFragmentSubcomponentFactoryProvider =
        new javax.inject.Provider<
            InjectorsModule_ProvidesFullBookingProcessContainerFragment
                .FullBookingProcessContainerFragmentSubcomponent.Factory>() {
          @Override
          public InjectorsModule_ProvidesFullBookingProcessContainerFragment
                  .FullBookingProcessContainerFragmentSubcomponent.Factory
              get() {
            return new FullBookingProcessContainerFragmentSubcomponentFactory();
          }
        };
    this.walkInFragmentSubcomponentFactoryProvider =
        new javax.inject.Provider<
            InjectorsModule_ProvideWalkInFragment.WalkInFragmentSubcomponent.Factory>() {
          @Override
          public InjectorsModule_ProvideWalkInFragment.WalkInFragmentSubcomponent.Factory get() {
            return new WalkInFragmentSubcomponentFactory();
          }
        };
    this.editBookingFragmentSubcomponentFactoryProvider =
        new javax.inject.Provider<
            InjectorsModule_ProvideEditBookingFragment.EditBookingFragmentSubcomponent.Factory>() {
          @Override
          public InjectorsModule_ProvideEditBookingFragment.EditBookingFragmentSubcomponent.Factory
              get() {
            return new EditBookingFragmentSubcomponentFactory();
          }
        };
    // Scoped with DoubleCheck, so one controller is shared by every MainViewModel.
    this.provideTablePlanViewControllerProvider =
        DoubleCheck.provider((Provider) TablePlanViewController_Factory.create());
    // Nothing is fetched from the DomainComponent here; the lookup happens at each later get.
    this.getSharedPreferencesProvider =
        new SharedPreferencesProvider(domainComponentParam);
    // The state model now takes an event flow and a UI scope; this graph has neither, so it
    // builds one of each. This provider is unscoped, so each get builds a new state model.
    this.tablePlanStateModelProvider =
        TablePlanStateModel_Factory.create(
            InstanceFactory.create(SharedFlowKt.<BookingEvent>MutableSharedFlow(0, 0, BufferOverflow.SUSPEND)),
            InstanceFactory.create(CoroutineScopeKt.MainScope()));
    // The use case providers below all follow one pattern: each get calls the matching
    // DomainComponent method and throws NullPointerException if that returns null.
    this.getTablePlanUserCaseProvider = new TablePlanUseCaseProvider(domainComponentParam);
    this.getUniversalSearchUseCaseProvider = new UniversalSearchUseCaseProvider(domainComponentParam);
    this.getGetCustomerUseCaseProvider = new GetCustomerUseCaseProvider(domainComponentParam);
    this.getAvailabilityTimeSlotsUseCasesProvider = new AvailabilityTimeSlotsUseCasesProvider(domainComponentParam);
    this.getAvailableTablesUseCaseProvider = new AvailableTablesUseCaseProvider(domainComponentParam);
    this.getCreateBookingUseCaseProvider = new CreateBookingUseCaseProvider(domainComponentParam);
    this.unallocateBookingUseCaseProvider = new UnallocateBookingUseCaseProvider(domainComponentParam);
    this.reallocateAllBookingsUseCaseProvider = new ReallocateAllBookingsUseCaseProvider(domainComponentParam);
    this.moveBookingUseCaseProvider = new MoveBookingUseCaseProvider(domainComponentParam);
    this.updateBookingUseCaseProvider = new UpdateBookingUseCaseProvider(domainComponentParam);
    this.editPartySizeUseCaseProvider = new EditPartySizeUseCaseProvider(domainComponentParam);
    this.updateArrivalStatusUseCaseProvider = new UpdateArrivalStatusUseCaseProvider(domainComponentParam);
    this.updateCustomerUseCaseProvider = new UpdateCustomerUseCaseProvider(domainComponentParam);
    this.createCustomerUseCaseProvider = new CreateCustomerUseCaseProvider(domainComponentParam);
    this.updateMealStatusUseCaseProvider = new UpdateMealStatusUseCaseProvider(domainComponentParam);
    this.cancelBookingUseCaseProvider = new CancelBookingUseCaseProvider(domainComponentParam);
    // InstanceFactory wraps an object that already exists, so every get returns the one passed to
    // the Builder.
    this.withConnectivityServiceProvider = InstanceFactory.create(withConnectivityServiceParam);
    this.withFirebaseAnalyticsProvider = InstanceFactory.create(withFirebaseAnalyticsParam);
    this.withApplicationProvider = InstanceFactory.create(withApplicationParam);
    // MainViewModel_Factory receives providers, not values, so nothing is built here. The state
    // models and use cases are requested only when the scoped wrapper below first calls get, and
    // after that never again for the life of the component. The fourteen state model factories and
    // the use case providers are passed in the order the factory's create method declares.
    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            (Provider) tablePlanStateModelProvider,
            provideTablePlanViewControllerProvider,
            EditBookingStateModel_Factory.create(),
            SideNavigationStateModel_Factory.create(),
            UniversalSearchStateModel_Factory.create(),
            CompactBookingProcessStateModel_Factory.create(),
            FullBookingProcessStateModel_Factory.create(),
            NumberOfDinersStateModel_Factory.create(),
            TimesPromotionsDurationStateModel_Factory.create(),
            CustomerSearchStateModel_Factory.create(),
            CustomerDetailsStateModel_Factory.create(),
            TopDropDownPanelStateModel_Factory.create(),
            WalkInBookingProcessStateModel_Factory.create(),
            CancelBookingStateModel_Factory.create(),
            getTablePlanUserCaseProvider,
            getUniversalSearchUseCaseProvider,
            getGetCustomerUseCaseProvider,
            getAvailabilityTimeSlotsUseCasesProvider,
            getAvailableTablesUseCaseProvider,
            getCreateBookingUseCaseProvider,
            unallocateBookingUseCaseProvider,
            reallocateAllBookingsUseCaseProvider,
            moveBookingUseCaseProvider,
            updateBookingUseCaseProvider,
            editPartySizeUseCaseProvider,
            updateArrivalStatusUseCaseProvider,
            updateCustomerUseCaseProvider,
            createCustomerUseCaseProvider,
            updateMealStatusUseCaseProvider,
            cancelBookingUseCaseProvider,
            withConnectivityServiceProvider,
            getSharedPreferencesProvider,
            withFirebaseAnalyticsProvider,
            (Provider) withApplicationProvider);
    // DoubleCheck turns this into a single MainViewModel for the lifetime of this component. Every
    // ViewModel map holds this wrapper rather than mainViewModelProvider. So MainActivity,
    // MainFragment, TablePlanFragment and the booking fragments all get the same MainViewModel
    // object, even though each builds its own ViewModelFactory. The raw cast is needed
    // because Provider<MainViewModel> is not assignable to Provider<ViewModel> under Java's
    // invariant generics.
    this.provideMainViewModelProvider = DoubleCheck.provider((Provider) mainViewModelProvider);
    // The login side of the graph starts here. Among the providers assigned below, only the two
    // pager adapters are scoped.
    this.getAuthenticationUseCaseProvider = new AuthenticationUseCaseProvider(domainComponentParam);
    // The DispatchersModule instance comes from Builder.build, and this factory asks it for
    // dispatchers at each get.
    this.provideDispatchersProvider =
        DispatchersModule_ProvideDispatchersProviderFactory.create(dispatchersModuleParam);
    // Each get builds a new LoginViewModel from a fresh authentication use case lookup, the
    // dispatchers and the shared analytics object.
    this.loginViewModelProvider =
        LoginViewModel_Factory.create(
            getAuthenticationUseCaseProvider,
            provideDispatchersProvider,
            withFirebaseAnalyticsProvider);
    // Left unscoped: each LoginFragment's ViewModelStore keeps its own LoginViewModel, so a login
    // screen opened again does not get the one cleared with the last.
    this.provideLoginViewModelProvider = (Provider) loginViewModelProvider;
    // Assigned here, before the LoginLoadingViewModel factory that captures it.
    this.restaurantSetupUseCaseProvider = new RestaurantSetupUseCaseProvider(domainComponentParam);
    // LoginLoadingViewModel needs two use cases: restaurant setup and table plan.
    this.loginLoadingViewModelProvider =
        LoginLoadingViewModel_Factory.create(
            restaurantSetupUseCaseProvider, getTablePlanUserCaseProvider);
    // Unscoped in the same way. LoginLoadingViewModel draws on the same getTablePlanUserCaseProvider
    // that MainViewModel uses.
    this.provideLoginLoadingViewModelProvider = (Provider) loginLoadingViewModelProvider;
    // Builds the provider for the class-to-provider map that daggerViewModelFactoryProvider reads.
    // It holds the same three providers as the maps built by
    // getMapOfClassOfAndProviderOfViewModel, so factories from either source resolve to the same
    // MainViewModel. The raw cast turns the builder's result type into the field's declared type.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
            .put(MainViewModel.class, provideMainViewModelProvider)
            .put(LoginViewModel.class, provideLoginViewModelProvider)
            .put(LoginLoadingViewModel.class, provideLoginLoadingViewModelProvider)
            .build();
    // Not scoped: each get creates a new ViewModelFactory over the same provider map, so
    // only the factory object differs.
    this.daggerViewModelFactoryProvider =
        () -> new ViewModelFactory(mapOfClassOfAndProviderOfViewModelProvider.get());
    // The adapter is built once and keeps the ViewModelFactory it received then. Because the
    // ViewModel providers in that factory's map are scoped, it still yields the same ViewModel
    // instances as the per-fragment factories.
    this.provideBookingPagerAdapterProvider =
        DoubleCheck.provider(
            MainFragmentModule_ProvideBookingPagerAdapterFactory.create(
                mainFragmentModuleParam, daggerViewModelFactoryProvider));
    // Same scoping as the booking pager adapter: built on first get from the module and a
    // ViewModelFactory, then cached for the component's lifetime.
    this.provideBookingSummaryPagerAdapterProvider =
        DoubleCheck.provider(
            MainFragmentModule_ProvideBookingSummaryPagerAdapterFactory.create(
                mainFragmentModuleParam, daggerViewModelFactoryProvider));
  }

  /**
   * Called with the application instance. It sets the app's Android injector, which later activity
   * and fragment injections are dispatched through.
   */
  @Override
  public void inject(MyApplication app) {
    injectMyApplication(app);
  }

  /**
   * Sets only the Android injector, then returns the same instance it was given.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Collects the four objects the graph cannot build itself. Each setter rejects null at once with
   * a NullPointerException, and each returns this so calls can be chained. build then fails with
   * an IllegalStateException naming the type of any setter never called; calling a setter twice
   * keeps the last value.
   */
  private static final class Builder implements AppComponent.Builder {
    private IConnectivityService withConnectivityService;

    private FirebaseAnalytics withFirebaseAnalytics;

    private MyApplication withApplication;

    private DomainComponent domainComponent;

    @Override
    public Builder withConnectivityService(IConnectivityService value) {
      // Rejects null here, so build never sees a null connectivity service.
      this.withConnectivityService = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public Builder withFirebaseAnalytics(FirebaseAnalytics value) {
      // Rejects null here, so build never sees a null FirebaseAnalytics.
      this.withFirebaseAnalytics = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public Builder withApplication(MyApplication value) {
      // Rejects null here, so build never sees a null application.
      this.withApplication = Preconditions.checkNotNull(value);
      return this;
    }

    /**
     * The parameter is named builder, but the value is the DomainComponent itself, stored as
     * given.
     */
    @Override
    public Builder domainComponent(DomainComponent builder) {
      this.domainComponent = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public AppComponent build() {
      // The checks run in this order, so the first missing item reported is the connectivity
      // service, then analytics, application and domain component. For example, a Builder given
      // only withApplication and domainComponent fails on IConnectivityService.
      Preconditions.checkBuilderRequirement(
          withConnectivityService, IConnectivityService.class);
      Preconditions.checkBuilderRequirement(withFirebaseAnalytics, FirebaseAnalytics.class);
      Preconditions.checkBuilderRequirement(withApplication, MyApplication.class);
      Preconditions.checkBuilderRequirement(domainComponent, DomainComponent.class);
      // Both modules are created new here, so each component owns its own DispatchersModule and
      // MainFragmentModule.
      return new DaggerAppComponent(
          new DispatchersModule(),
          new MainFragmentModule(),
          domainComponent,
          withConnectivityService,
          withFirebaseAnalytics,
          withApplication);
    }
  }

  /**
   * Creates the MainActivity subcomponent. A null activity throws NullPointerException before
   * anything is built.
   */
  private final class MainActivitySubcomponentFactory
      implements InjectorsModule_ProvideNewMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public InjectorsModule_ProvideNewMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The activity argument is not stored. Injection needs only the enclosing component's providers.
   */
  private final class MainActivitySubcomponentImpl
      implements InjectorsModule_ProvideNewMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {}

    /**
     * Same three entries as the enclosing component's map, built anew on each call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
          .put(MainViewModel.class, provideMainViewModelProvider)
          .put(LoginViewModel.class, provideLoginViewModelProvider)
          .put(LoginLoadingViewModel.class, provideLoginLoadingViewModelProvider)
          .build();
    }

    /**
     * A new factory per call. It is a different object from any fragment's factory, but it
     * resolves MainViewModel through the same scoped provider.
     */
    private ViewModelFactory getDaggerViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // A new ViewModelFactory is made for each injection. It resolves through the scoped
      // ViewModel providers, so this activity shares its MainViewModel with the fragments.
      MainActivity_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactory());
      // The activity now reads its errors from a flow, which this graph has not: it gets a new one.
      MainActivity_MembersInjector.injectErrors(
          instance, SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
      return instance;
    }
  }

  /**
   * Creates the SettingsActivity subcomponent after rejecting a null activity.
   */
  private final class SettingsActivitySubcomponentFactory
      implements InjectorsModule_ProvideNewSettingActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public InjectorsModule_ProvideNewSettingActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds no state. Its entry in the injector map gives the dispatcher a factory for
   * SettingsActivity.
   */
  private final class SettingsActivitySubcomponentImpl
      implements InjectorsModule_ProvideNewSettingActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity activity) {}

    /**
     * Injects nothing: SettingsActivity receives no members from this graph.
     */
    @Override
    public void inject(SettingsActivity activity) {}
  }

  /**
   * Creates the TablePlanFragment subcomponent after rejecting a null fragment.
   */
  private final class TablePlanFragmentSubcomponentFactory
      implements InjectorsModule_ProvidesTablePlanFragment.TablePlanFragmentSubcomponent.Factory {
    @Override
    public InjectorsModule_ProvidesTablePlanFragment.TablePlanFragmentSubcomponent create(
        TablePlanFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TablePlanFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The fragment argument is not stored. This class only builds a map and a factory from the
   * enclosing providers.
   */
  private final class TablePlanFragmentSubcomponentImpl
      implements InjectorsModule_ProvidesTablePlanFragment.TablePlanFragmentSubcomponent {
    private TablePlanFragmentSubcomponentImpl(TablePlanFragment fragment) {}

    /**
     * Same three entries as every other ViewModel map in this component, rebuilt on each call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
          .put(MainViewModel.class, provideMainViewModelProvider)
          .put(LoginViewModel.class, provideLoginViewModelProvider)
          .put(LoginLoadingViewModel.class, provideLoginLoadingViewModelProvider)
          .build();
    }

    private ViewModelFactory getDaggerViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(TablePlanFragment fragment) {
      injectTablePlanFragment(fragment);
    }

    /**
     * Sets the Android injector first and the ViewModel factory second. Both come from new objects
     * built for this injection, and the factory still yields the shared MainViewModel.
     */
    private TablePlanFragment injectTablePlanFragment(TablePlanFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      TablePlanFragment_MembersInjector.injectViewModeFactory(
          instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the LoginFragment subcomponent after rejecting a null fragment.
   */
  private final class LoginFragmentSubcomponentFactory
      implements InjectorsModule_ProvideLoginFragment.LoginFragmentSubcomponent.Factory {
    @Override
    public InjectorsModule_ProvideLoginFragment.LoginFragmentSubcomponent create(LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The fragment argument is not stored. All members come from the enclosing component.
   */
  private final class LoginFragmentSubcomponentImpl
      implements InjectorsModule_ProvideLoginFragment.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment fragment) {}

    /**
     * Rebuilt per call. LoginViewModel here maps to an unscoped provider, so this factory yields a
     * new LoginViewModel each time it is asked.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
          .put(MainViewModel.class, provideMainViewModelProvider)
          .put(LoginViewModel.class, provideLoginViewModelProvider)
          .put(LoginLoadingViewModel.class, provideLoginLoadingViewModelProvider)
          .build();
    }

    private ViewModelFactory getDaggerViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * Members are set in this order: Android injector, ViewModel factory, then live data from the
     * DomainComponent.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      LoginFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactory());
      // A null from getLiveData() throws NullPointerException with the message below, failing the
      // injection.
      LoginFragment_MembersInjector.injectRetrofitLiveData(
          instance, Preconditions.checkNotNull(domainComponent.getLiveData(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Creates the LoginLoadingFragment subcomponent after rejecting a null fragment.
   */
  private final class LoginLoadingFragmentSubcomponentFactory
      implements InjectorsModule_ProvideLoginLoadingFragment.LoginLoadingFragmentSubcomponent
          .Factory {
    @Override
    public InjectorsModule_ProvideLoginLoadingFragment.LoginLoadingFragmentSubcomponent create(
        LoginLoadingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginLoadingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The fragment argument is not stored.
   */
  private final class LoginLoadingFragmentSubcomponentImpl
      implements InjectorsModule_ProvideLoginLoadingFragment.LoginLoadingFragmentSubcomponent {
    private LoginLoadingFragmentSubcomponentImpl(LoginLoadingFragment fragment) {}

    /**
     * Rebuilt per call. LoginLoadingViewModel maps to an unscoped provider, so each request builds
     * a new one.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
          .put(MainViewModel.class, provideMainViewModelProvider)
          .put(LoginViewModel.class, provideLoginViewModelProvider)
          .put(LoginLoadingViewModel.class, provideLoginLoadingViewModelProvider)
          .build();
    }

    private ViewModelFactory getDaggerViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(LoginLoadingFragment fragment) {
      injectLoginLoadingFragment(fragment);
    }

    /**
     * Sets the Android injector, then the ViewModel factory. No other members are injected into
     * this fragment.
     */
    private LoginLoadingFragment injectLoginLoadingFragment(LoginLoadingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      LoginLoadingFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the DurationDialogFragment subcomponent after rejecting a null fragment.
   */
  private final class DurationDialogFragmentSubcomponentFactory
      implements InjectorsModule_ProvidesDurationDialogFragment.DurationDialogFragmentSubcomponent
          .Factory {
    @Override
    public InjectorsModule_ProvidesDurationDialogFragment.DurationDialogFragmentSubcomponent create(
        DurationDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DurationDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The fragment argument is not stored.
   */
  private final class DurationDialogFragmentSubcomponentImpl
      implements InjectorsModule_ProvidesDurationDialogFragment.DurationDialogFragmentSubcomponent {
    private DurationDialogFragmentSubcomponentImpl(DurationDialogFragment fragment) {}

    /**
     * Same three entries as the enclosing component's map, so this dialog reaches the shared
     * MainViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
          .put(MainViewModel.class, provideMainViewModelProvider)
          .put(LoginViewModel.class, provideLoginViewModelProvider)
          .put(LoginLoadingViewModel.class, provideLoginLoadingViewModelProvider)
          .build();
    }

    private ViewModelFactory getDaggerViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(DurationDialogFragment fragment) {
      injectDurationDialogFragment(fragment);
    }

    /**
     * Uses the AppCompat dialog fragment members injector for the Android injector, then sets the
     * ViewModel factory.
     */
    private DurationDialogFragment injectDurationDialogFragment(DurationDialogFragment instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      DurationDialogFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the RenvirelAlertDialogFragment subcomponent after rejecting a null fragment.
   */
  private final class RenvirelAlertDialogFragmentSubcomponentFactory
      implements InjectorsModule_ProvideRenvirelAlertDialogFragment
          .RenvirelAlertDialogFragmentSubcomponent.Factory {
    @Override
    public InjectorsModule_ProvideRenvirelAlertDialogFragment
        .RenvirelAlertDialogFragmentSubcomponent create(
            RenvirelAlertDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RenvirelAlertDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Holds no map or factory helpers, because this dialog receives no ViewModel factory.
   */
  private final class RenvirelAlertDialogFragmentSubcomponentImpl
      implements InjectorsModule_ProvideRenvirelAlertDialogFragment
          .RenvirelAlertDialogFragmentSubcomponent {
    private RenvirelAlertDialogFragmentSubcomponentImpl(RenvirelAlertDialogFragment fragment) {}

    @Override
    public void inject(RenvirelAlertDialogFragment fragment) {
      injectRenvirelAlertDialogFragment(fragment);
    }

    /**
     * Sets only the Android injector, through the DaggerFragment members injector.
     */
    private RenvirelAlertDialogFragment injectRenvirelAlertDialogFragment(
        RenvirelAlertDialogFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates the MainFragment subcomponent after rejecting a null fragment.
   */
  private final class MainFragmentSubcomponentFactory
      implements InjectorsModule_ProvidesMainFragment.MainFragmentSubcomponent.Factory {
    @Override
    public InjectorsModule_ProvidesMainFragment.MainFragmentSubcomponent create(MainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The fragment argument is not stored.
   */
  private final class MainFragmentSubcomponentImpl
      implements InjectorsModule_ProvidesMainFragment.MainFragmentSubcomponent {
    private MainFragmentSubcomponentImpl(MainFragment fragment) {}

    /**
     * Same three entries, rebuilt per call, so MainFragment's factory yields the same
     * MainViewModel as the activity's.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
          .put(MainViewModel.class, provideMainViewModelProvider)
          .put(LoginViewModel.class, provideLoginViewModelProvider)
          .put(LoginLoadingViewModel.class, provideLoginLoadingViewModelProvider)
          .build();
    }

    private ViewModelFactory getDaggerViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * Members are set in a fixed order: Android injector, ViewModel factory, connection live data,
     * both pager adapters, retrofit live data, then analytics. A failure partway leaves the
     * members set before it in place.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      MainFragment_MembersInjector.injectViewModeFactory(instance, getDaggerViewModelFactory());
      // getLiveData is asked once here for the connection field and again below for the retrofit
      // field. A null from either call throws NullPointerException with the shown message and
      // stops injection.
      MainFragment_MembersInjector.injectConnectionLiveData(
          instance, Preconditions.checkNotNull(domainComponent.getLiveData(), "Cannot return null from a non-@Nullable component method"));
      // The first MainFragment injection builds the adapter; later ones receive that cached
      // object.
      MainFragment_MembersInjector.injectBookingPagerAdapter(
          instance, provideBookingPagerAdapterProvider.get());
      // Cached in the same way as the booking pager adapter.
      MainFragment_MembersInjector.injectBookingSummaryPagerAdapter(
          instance, provideBookingSummaryPagerAdapterProvider.get());
      // Second getLiveData call, for the retrofit field. Whether it returns the same object as the
      // first call is up to the DomainComponent.
      MainFragment_MembersInjector.injectRetrofitLiveData(
          instance, Preconditions.checkNotNull(domainComponent.getLiveData(), "Cannot return null from a non-@Nullable component method"));
      // Passes the stored field directly. It is the same object withFirebaseAnalyticsProvider
      // returns.
      MainFragment_MembersInjector.injectFirebaseAnalytics(instance, withFirebaseAnalytics);
      return instance;
    }
  }

  /**
   * Creates the FullBookingProcessContainerFragment subcomponent after rejecting a null fragment.
   */
  private final class FullBookingProcessContainerFragmentSubcomponentFactory
      implements InjectorsModule_ProvidesFullBookingProcessContainerFragment
          .FullBookingProcessContainerFragmentSubcomponent.Factory {
    @Override
    public InjectorsModule_ProvidesFullBookingProcessContainerFragment
        .FullBookingProcessContainerFragmentSubcomponent create(
            FullBookingProcessContainerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FullBookingProcessContainerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Declares no map or factory helpers of its own. The calls below use the enclosing component's
   * methods.
   */
  private final class FullBookingProcessContainerFragmentSubcomponentImpl
      implements InjectorsModule_ProvidesFullBookingProcessContainerFragment
          .FullBookingProcessContainerFragmentSubcomponent {
    private FullBookingProcessContainerFragmentSubcomponentImpl(
        FullBookingProcessContainerFragment fragment) {}

    @Override
    public void inject(FullBookingProcessContainerFragment fragment) {
      injectFullBookingProcessContainerFragment(fragment);
    }

    /**
     * Sets the Android injector, then a ViewModel factory from the enclosing component's
     * getDaggerViewModelFactory.
     */
    private FullBookingProcessContainerFragment injectFullBookingProcessContainerFragment(
        FullBookingProcessContainerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      FullBookingProcessContainerFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the WalkInFragment subcomponent after rejecting a null fragment.
   */
  private final class WalkInFragmentSubcomponentFactory
      implements InjectorsModule_ProvideWalkInFragment.WalkInFragmentSubcomponent.Factory {
    @Override
    public InjectorsModule_ProvideWalkInFragment.WalkInFragmentSubcomponent create(
        WalkInFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WalkInFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Like the full booking container, it relies on the enclosing component's helper methods.
   */
  private final class WalkInFragmentSubcomponentImpl
      implements InjectorsModule_ProvideWalkInFragment.WalkInFragmentSubcomponent {
    private WalkInFragmentSubcomponentImpl(WalkInFragment fragment) {}

    @Override
    public void inject(WalkInFragment fragment) {
      injectWalkInFragment(fragment);
    }

    /**
     * Sets the Android injector, then a new ViewModel factory that resolves the shared
     * MainViewModel.
     */
    private WalkInFragment injectWalkInFragment(WalkInFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WalkInFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the EditBookingFragment subcomponent after rejecting a null fragment.
   */
  private final class EditBookingFragmentSubcomponentFactory
      implements InjectorsModule_ProvideEditBookingFragment.EditBookingFragmentSubcomponent
          .Factory {
    @Override
    public InjectorsModule_ProvideEditBookingFragment.EditBookingFragmentSubcomponent create(
        EditBookingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditBookingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No helpers of its own. getDaggerViewModelFactory resolves to the enclosing component.
   */
  private final class EditBookingFragmentSubcomponentImpl
      implements InjectorsModule_ProvideEditBookingFragment.EditBookingFragmentSubcomponent {
    private EditBookingFragmentSubcomponentImpl(EditBookingFragment fragment) {}

    @Override
    public void inject(EditBookingFragment fragment) {
      injectEditBookingFragment(fragment);
    }

    /**
     * Sets the Android injector, then the ViewModel factory, in the same order as the other
     * booking fragments.
     */
    private EditBookingFragment injectEditBookingFragment(EditBookingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      EditBookingFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Adapts one DomainComponent method to the Provider interface. The class is static, so it keeps
   * its own DomainComponent reference rather than reaching the enclosing component. Nothing is
   * cached here: whether repeated gets return one object depends only on the DomainComponent.
   */
  private static class AuthenticationUseCaseProvider implements Provider<AuthenticationUseCase<IRestaurantSummary, String, String, Credential>>{
    private final DomainComponent domainComponent;

    AuthenticationUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public AuthenticationUseCase<IRestaurantSummary, String, String, Credential> get() {
      // A null from the DomainComponent throws NullPointerException carrying this message, so
      // callers never receive null.
      return Preconditions.checkNotNull(
              domainComponent.getAuthenticationUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the restaurant setup use case read by LoginLoadingViewModel.
   */
  private static class RestaurantSetupUseCaseProvider implements Provider<IRestaurantSetupUseCase<String, String, String, IRestaurantSummary>>{
    private final DomainComponent domainComponent;

    RestaurantSetupUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public IRestaurantSetupUseCase<String, String, String, IRestaurantSummary> get() {
      return Preconditions.checkNotNull(
              domainComponent.restaurantSetupUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern. The one instance of this class feeds both MainViewModel and
   * LoginLoadingViewModel.
   */
  private static class TablePlanUseCaseProvider implements Provider<TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates>>{
    private final DomainComponent domainComponent;

    TablePlanUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates> get() {
      return Preconditions.checkNotNull(
              domainComponent.getTablePlanUserCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the universal search use case.
   */
  private static class UniversalSearchUseCaseProvider implements Provider<IUniversalSearchUseCase<SearchCategories, String, String>>{
    private final DomainComponent domainComponent;

    UniversalSearchUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public IUniversalSearchUseCase<SearchCategories, String, String> get() {
      return Preconditions.checkNotNull(
              domainComponent.getUniversalSearchUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the customer lookup use case.
   */
  private static class GetCustomerUseCaseProvider implements Provider<IGetCustomerUseCase<Customer2, String, String, Integer>>{
    private final DomainComponent domainComponent;

    GetCustomerUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public IGetCustomerUseCase<Customer2, String, String, Integer> get() {
      return Preconditions.checkNotNull(
              domainComponent.getGetCustomerUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the availability time slots use cases.
   */
  private static class AvailabilityTimeSlotsUseCasesProvider implements Provider<IAvailabilityTimeSlotsUseCases<AvailabilityResponse, String, String, Date>>{
    private final DomainComponent domainComponent;

    AvailabilityTimeSlotsUseCasesProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public IAvailabilityTimeSlotsUseCases<AvailabilityResponse, String, String, Date> get() {
      return Preconditions.checkNotNull(
              domainComponent.getAvailabilityTimeSlotsUseCases(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the available tables use case.
   */
  private static class AvailableTablesUseCaseProvider implements Provider<IAvailableTablesUseCase<AllocationPlan, String, String, TimeSlotRequest>>{
    private final DomainComponent domainComponent;

    AvailableTablesUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public IAvailableTablesUseCase<AllocationPlan, String, String, TimeSlotRequest> get() {
      return Preconditions.checkNotNull(
              domainComponent.getAvailableTablesUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the create booking use case.
   */
  private static class CreateBookingUseCaseProvider implements Provider<ICreateBookingUseCase<Booking, String, String, SaveBookingRequest>>{
    private final DomainComponent domainComponent;

    CreateBookingUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public ICreateBookingUseCase<Booking, String, String, SaveBookingRequest> get() {
      return Preconditions.checkNotNull(
              domainComponent.getCreateBookingUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the unallocate booking use case.
   */
  private static class UnallocateBookingUseCaseProvider implements Provider<IUnallocateBookingUseCase<Booking, String, String, Integer>>{
    private final DomainComponent domainComponent;

    UnallocateBookingUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public IUnallocateBookingUseCase<Booking, String, String, Integer> get() {
      return Preconditions.checkNotNull(
              domainComponent.unallocateBookingUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the reallocate-all-bookings use case.
   */
  private static class ReallocateAllBookingsUseCaseProvider implements Provider<IReallocateAllBookingsUseCase<IReallocateAllBookingsResult, String, String, Date>>{
    private final DomainComponent domainComponent;

    ReallocateAllBookingsUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public IReallocateAllBookingsUseCase<IReallocateAllBookingsResult, String, String, Date> get() {
      return Preconditions.checkNotNull(
              domainComponent.reallocateAllBookingsUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the move booking use case.
   */
  private static class MoveBookingUseCaseProvider implements Provider<IMoveBookingUseCase<IMoveBookingResult, String, String, BookingOverrideRequest>>{
    private final DomainComponent domainComponent;

    MoveBookingUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public IMoveBookingUseCase<IMoveBookingResult, String, String, BookingOverrideRequest> get() {
      return Preconditions.checkNotNull(
              domainComponent.moveBookingUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the update booking use case.
   */
  private static class UpdateBookingUseCaseProvider implements Provider<IUpdateBookingUseCase<Booking, String, String, UpdateBookingRequest2>>{
    private final DomainComponent domainComponent;

    UpdateBookingUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public IUpdateBookingUseCase<Booking, String, String, UpdateBookingRequest2> get() {
      return Preconditions.checkNotNull(
              domainComponent.updateBookingUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the edit party size use case.
   */
  private static class EditPartySizeUseCaseProvider implements Provider<IEditPartySizeUseCase<Boolean, String, String, IEditPartySizeRequest>>{
    private final DomainComponent domainComponent;

    EditPartySizeUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public IEditPartySizeUseCase<Boolean, String, String, IEditPartySizeRequest> get() {
      return Preconditions.checkNotNull(
              domainComponent.editPartySizeUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the arrival status use case.
   */
  private static class UpdateArrivalStatusUseCaseProvider implements Provider<IUpdateArrivalStatusUseCase<Integer, String, String, Pair<Integer, String>>>{
    private final DomainComponent domainComponent;

    UpdateArrivalStatusUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public IUpdateArrivalStatusUseCase<Integer, String, String, Pair<Integer, String>> get() {
      return Preconditions.checkNotNull(
              domainComponent.updateArrivalStatusUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Same adapter pattern, for the update customer use case.
   */
  private static class UpdateCustomerUseCaseProvider implements Provider<IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest>>{
    private final DomainComponent domainComponent;

    UpdateCustomerUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest> get() {
      return Preconditions.checkNotNull(
              domainComponent.updateCustomerUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the meal status use case.
   */
  private static class UpdateMealStatusUseCaseProvider implements Provider<IUpdateMealStatusUseCase<Integer, String, String, Pair<Integer, String>>>{
    private final DomainComponent domainComponent;

    UpdateMealStatusUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public IUpdateMealStatusUseCase<Integer, String, String, Pair<Integer, String>> get() {
      return Preconditions.checkNotNull(
              domainComponent.updateMealStatusUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the create customer use case.
   */
  private static class CreateCustomerUseCaseProvider implements Provider<ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest>>{
    private final DomainComponent domainComponent;

    CreateCustomerUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest> get() {
      return Preconditions.checkNotNull(
              domainComponent.createCustomerUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the cancel booking use case.
   */
  private static class CancelBookingUseCaseProvider implements Provider<ICancelBookingUseCase<Boolean, String, String, ICancelBookingRequest>>{
    private final DomainComponent domainComponent;

    CancelBookingUseCaseProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public ICancelBookingUseCase<Boolean, String, String, ICancelBookingRequest> get() {
      return Preconditions.checkNotNull(
              domainComponent.cancelBookingUseCase(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern applied to the shared preferences repository rather than a use case. A
   * null result fails in the same way.
   */
  private static class SharedPreferencesProvider implements Provider<ISharedPreferencesRepo>{
    private final DomainComponent domainComponent;

    SharedPreferencesProvider(DomainComponent domainComponent) {
      this.domainComponent = domainComponent;
    }

    @Override
    public ISharedPreferencesRepo get() {
      return Preconditions.checkNotNull(
              domainComponent.getSharedPreferences(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
