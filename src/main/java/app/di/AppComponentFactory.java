/*
 * Builds the object graph that turns eight caller-supplied objects into the repository services
 * exposed by RepositoryComponent. A caller gets a builder from builder(), sets every required
 * object, and calls build(). build() passes those objects, together with three newly made modules,
 * to AppComponent, whose constructor wires providers in a fixed order. That order runs from the
 * supplied instances, through one OkHttpClient and two Retrofit adapters, to one API client per
 * endpoint and finally the repositories that combine clients with the database, token,
 * connectivity service and preferences store. Most bindings are cached per component, so each
 * accessor returns the same object every time and repositories that depend on another service
 * share that one instance.
 */
package app.di;

import android.content.Context;

import app.api.UpdateArrivalStatusClient;
import app.api.UserClient;
import app.api.AvailabilityTimeSlotsClient;
import app.api.AvailableTablesClient;
import app.api.BookingClient;
import app.api.CancelBookingClient;
import app.api.CancellationReasonClient;
import app.api.DeleteCloseOutClient;
import app.api.CountryCodesClient;
import app.api.CreateBookingClient;
import app.api.CreateCustomerClient;
import app.api.CustomerClient;
import app.api.CreateCloseOutClient;
import app.api.GetBraroTiaClient;
import app.api.UpdateMealStatusClient;
import app.api.MoveBookingClient;
import app.api.PartySizeClient;
import app.api.PaymentInformationClient;
import app.api.AccessIdMigrationClient;
import app.api.ReallocateAllBookingsClient;
import app.api.ReallocateBookingClient;
import app.api.RestaurantDataApi;
import app.api.AuthenticationClient;
import app.api.SingleBookingClient;
import app.api.UnallocateBookingClient;
import app.api.UniversalSearchClient;
import app.api.UpdateBookingClient;
import app.api.UpdateCustomerClient;
import app.api.PaymentInformationClient;
import app.api.RenteVexClient;

import auth.AuthenticationToken2;

import app.booking.model.AvailabilityRequest;
import app.booking.model.AvailabilityResponse;
import app.booking.model.IdentifiedCloseOut;
import app.booking.model.PhoneCountry;
import app.booking.model.Restaurant;
import app.booking.model.RestaurantMessage;
import app.booking.model.UserProfile;

import app.bookings.viewstate.AppStateHolder;

import app.cancellations.CloseOutEditRepository;
import app.cancellations.CloseOutServiceFactory;
import app.cancellations.GetBraroTiaRepository;
import app.cancellations.CloseOutRepositoryFactory;

import com.renvirel.resdiaryplus.services.ConnectivityService;

import app.db.dao.MessagesRepository;
import app.db.dao.MessagesRepositoryFactory;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import com.renvirel.resdiaryplus.repository.restaurantSummary.RestaurantSummaryRepository;
import com.renvirel.resdiaryplus.repository.restaurantSummary.RestaurantSummaryRepository_Factory;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.model.booking.AllocationPlan;
import app.model.booking.Booking;
import app.model.booking.BookingBilling;
import app.model.booking.Customer2;
import app.model.booking.ReallocationCounts;
import app.model.booking.RestaurantBookings;

import app.network2.NetworkModule;
import app.network2.ProvideApiAdapterFactory;
import app.network2.ProvideUpdateArrivalStatusClientFactory;
import app.network2.ProvideUserClientFactory;
import app.network2.ProvideAvailabilityTimeSlotsClientFactory;
import app.network2.ProvideAvailableTablesClientFactory;
import app.network2.ProvideBaseRequestFactory;
import app.network2.ProvideBookingClientFactory;
import app.network2.ProvideCancelBookingClientFactory;
import app.network2.ProvideCancellationReasonClientFactory;
import app.network2.ProvideDeleteCloseOutClientFactory;
import app.network2.ProvideCountryCodesClientFactory;
import app.network2.ProvideCreateBookingClientFactory;
import app.network2.ProvideCreateCustomerClientFactory;
import app.network2.ProvideCustomerClientFactory;
import app.network2.ProvideErrorChannelFactory;
import app.network2.ProvideCreateCloseOutClientFactory;
import app.network2.ProvideHttpClientFactory;
import app.network2.ProvideLenientApiAdapterFactory;
import app.network2.ProvideGetBraroTiaClientFactory;
import app.network2.ProvideUpdateMealStatusClientFactory;
import app.network2.ProvideMoveBookingClientFactory;
import app.network2.ProvidePartySizeClientFactory;
import app.network2.ProvidePaymentInformationClientFactory;
import app.network2.ProvideAccessIdMigrationClientFactory;
import app.network2.ProvideReallocateAllBookingsClientFactory;
import app.network2.ProvideReallocateBookingClientFactory;
import app.network2.ProvideRestaurantDataApiFactory;
import app.network2.ProvideAuthenticationClientFactory;
import app.network2.ProvideSingleBookingClientFactory;
import app.network2.ProvideUnallocateBookingClientFactory;
import app.network2.ProvideUniversalSearchClientFactory;
import app.network2.ProvideUpdateBookingClientFactory;
import app.network2.ProvideUpdateCustomerClientFactory;
import app.network2.ProvidePaymentInformationClientFactory;
import app.network2.ProvideRenteVexClientFactory;
import app.network2.RetrofitFactory;
import app.network2.ServiceModule;

import app.payment.GetPaymentInformationRepository;
import app.payment.PaymentRepositoryFactory;
import app.payment.UpdatePaymentsRepository;
import app.payment.OfferRepositoryFactory;

import app.preferences.PreferencesStore;
import app.preferences.PreferencesStore_Factory;

import app.repository.ArrivalStatusService;
import app.repository.AvailabilityService;
import app.repository.AvailableTablesService;
import app.repository.BookingItemService;
import app.repository.BookingCancelService;
import app.repository.BookingMoveService;
import app.repository.BookingByIdService;
import app.repository.BookingSearchService;
import app.repository.BookingService;
import app.repository.BookingRemovalService;
import app.repository.BookingUpdateService;
import app.repository.CloseOutService;
import app.repository.FlowSource;
import app.repository.CustomerService;
import app.repository.CustomerQueryService;
import app.repository.IdConverter;
import app.repository.MealPeriodService;
import app.repository.MealStatusService;
import app.repository.MessageService;
import app.repository.PartySizeService;
import app.repository.BookingDetailsSource;
import app.repository.PaymentService;
import app.repository.ProvisionalBookingService;
import app.repository.DateBlockService;
import app.repository.RestaurantService;
import app.repository.SegmentService;
import app.repository.SessionStore;
import app.repository.UpdateCustomerService;
import app.repository.UserService;

import app.resource.Resource;

import retrofit2.Retrofit;

import app.restaurant.UserRestaurantDao;
import app.restaurant.UserRestaurantDaoFactory;

import app.restaurant.setup.SetupDatabaseHolder;
import app.restaurant.setup.RestaurantDaoProvider;

import app.search.repository.UniversalSearchRepository;
import app.search.repository.UniversalSearchRepository_Factory;

import app.segment.RenteVex2;

import com.renvirel.resdiaryplus.services.di.ServicesComponent;

import app.tables.RenteVexDao;
import app.tables.RenteVexDao_Factory;

import booking.AvailabilityTimeSlotsRepository;
import booking.ReservationServiceFactory;
import booking.AvailableTablesRepository;
import booking.MenuServiceFactory;
import booking.CancelBookingRepository;
import booking.UserServiceFactory;
import booking.CreateBookingRepository;
import booking.VenueServiceFactory;
import booking.EditPartySizeRepository;
import booking.GuestServiceFactory;
import booking.GetBookingsRepository;
import booking.OrderServiceFactory;
import booking.GetSingleBookingRepository;
import booking.BookingServiceFactory;
import booking.MoveBookingRepository;
import booking.PaymentServiceFactory;
import booking.ReallocateAllBookingsRepository;
import booking.ShiftServiceFactory;
import booking.ReallocateBookingRepository;
import booking.TableServiceFactory;
import booking.UnallocateBookingRepository;
import booking.MenuItemServiceFactory;
import booking.UpdateArrivalStatusRepository;
import booking.AnalyticsServiceFactory;
import booking.UpdateBookingRepository;
import booking.SyncServiceFactory;
import booking.UpdateMealStatusRepository;
import booking.AccountServiceFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto;
import com.renvirel.resdiaryplus.models.di.ModelComponent;
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;

import customer.update.CustomerCreateRepository;
import customer.update.CustomerCreateRepository_Factory;
import customer.update.GetCustomerRepository;
import customer.update.GetCustomerRepository_Factory;
import customer.update.UpdateCustomerRepository;
import customer.update.UpdateCustomerRepository_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import repository.user.CountryCodeRepository;
import repository.user.CountryCodeRepository_Factory;
import repository.user.UserRepository;
import repository.user.UserRepository_Factory;

import restaurant.setup2.RestaurantSetupRepository;
import restaurant.setup2.RestaurantSetupRepository_Factory;

import rentevex.RenteVexRepository;
import rentevex.RenteVexRepository_Factory;

/**
 * The only public way to obtain a component: all construction goes through the builder returned
 * here.
 */
public final class AppComponentFactory {
    /**
     * Returns a new builder on each call, so two callers never share partly set state and each
     * resulting component is independent.
     */
    public static RepositoryComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Collects the eight inputs the graph cannot create itself. Setters may run in any order, and
     * calling one twice simply overwrites the earlier value with the later one.
     */
    private static final class ComponentBuilder implements RepositoryComponent.Builder {
        /**
         * Holds the ConnectivityService; it is bound as connectivityServiceProvider and handed to
         * most repositories that call the network.
         */
        private ConnectivityService bookingModule;

        private Context context;

        /**
         * Tenant id given to both Retrofit adapter factories, so the standard and lenient adapters
         * are always built for the same tenant.
         */
        private String tenantId;

        /**
         * Holds the AuthenticationToken2; every repository and the OkHttpClient factory receive
         * this same object through authenticationToken2Provider.
         */
        private AuthenticationToken2 networkModule;

        /**
         * The AppDatabase is shared as-is by all database-backed repositories and DAOs of the
         * component.
         */
        private AppDatabase database;

        private ModelComponent modelComponent;

        private ServicesComponent cacheModule;

        private FirebaseAnalytics analytics;

        @Override
        public RepositoryComponent build() {
            // Each check throws IllegalStateException naming the missing type, so a builder with
            // any setter never called fails here instead of leaving a null inside a provider.
            Preconditions.checkBuilderRequirement(bookingModule, ConnectivityService.class);
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(tenantId, String.class);
            Preconditions.checkBuilderRequirement(networkModule, AuthenticationToken2.class);
            Preconditions.checkBuilderRequirement(database, AppDatabase.class);
            Preconditions.checkBuilderRequirement(modelComponent, ModelComponent.class);
            Preconditions.checkBuilderRequirement(cacheModule, ServicesComponent.class);
            Preconditions.checkBuilderRequirement(analytics, FirebaseAnalytics.class);
            // RetrofitFactory, NetworkModule and ServiceModule are created here and cannot be
            // supplied by the caller. Calling build() twice gives two components with separate
            // cached clients and services, although both hold the same database, token and other
            // supplied instances.
            return new AppComponent(new RetrofitFactory(), new NetworkModule(), new ServiceModule(), cacheModule,
                    modelComponent, bookingModule, context, tenantId, networkModule, database, analytics);
        }

        @Override
        public ComponentBuilder setNetworkModule(AuthenticationToken2 networkModule) {
            // Null is rejected right away with NullPointerException, so build() can only fail for
            // setters that were never called, not for ones called with null; every setter below
            // follows the same rule.
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        @Override
        public ComponentBuilder setBookingModule(ConnectivityService bookingModule) {
            this.bookingModule = Preconditions.checkNotNull(bookingModule);
            return this;
        }

        @Override
        public ComponentBuilder setContext(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public ComponentBuilder setDatabase(AppDatabase database) {
            this.database = Preconditions.checkNotNull(database);
            return this;
        }

        @Override
        public ComponentBuilder setTenantId(String tenantId) {
            this.tenantId = Preconditions.checkNotNull(tenantId);
            return this;
        }

        @Override
        public ComponentBuilder setAnalytics(FirebaseAnalytics analytics) {
            this.analytics = Preconditions.checkNotNull(analytics);
            return this;
        }

        @Override
        public ComponentBuilder setModelComponent(ModelComponent modelComponent) {
            this.modelComponent = Preconditions.checkNotNull(modelComponent);
            return this;
        }

        @Override
        public ComponentBuilder setCacheModule(ServicesComponent cacheModule) {
            this.cacheModule = Preconditions.checkNotNull(cacheModule);
            return this;
        }
    }

    /**
     * Holds one Provider per binding; fields are assigned only while the constructor runs and are
     * afterwards only read, by the accessor methods.
     */
    private static final class AppComponent implements RepositoryComponent {
        private Provider<IdConverter> idConverterProvider;
        private Provider<MealPeriodService<Resource<List<IdentifiedCloseOut>, String, String>>> mealPeriodServiceProvider;
        /**
         * Supplies the RenteVexClient consumed by renteVexRepositoryProvider, which backs
         * segmentService().
         */
        private Provider<RenteVexClient> userClientProvider;
        /**
         * Supplies the CreateCloseOutClient; it and closeOutApiProvider are the two clients behind
         * closeOutService().
         */
        private Provider<CreateCloseOutClient> getBraroTiaClientProvider;
        private Provider<RenteVexRepository> renteVexRepositoryProvider;
        private Provider<DeleteCloseOutClient> closeOutApiProvider;
        private Provider<SegmentService<Resource<RenteVex2, String, String>>> segmentServiceProvider;
        private Provider<CloseOutEditRepository> getBraroTiaRepositoryProvider;
        private Provider<RestaurantDataApi> restaurantDataApiProvider;
        private Provider<CloseOutService<Resource<List<CloseOutDto>, String, String>>> closeOutServiceProvider;
        private Provider<CancellationReasonClient> cancellationReasonClientProvider;
        private Provider<UpdateArrivalStatusClient> arrivalStatusClientProvider;
        private Provider<RestaurantSetupRepository> restaurantSetupRepositoryProvider;
        private Provider<FirebaseAnalytics> analyticsProvider;
        private Provider<RestaurantService<Resource<Restaurant, String, String>>> restaurantServiceProvider;
        private Provider<UpdateArrivalStatusRepository> updateArrivalStatusRepositoryProvider;
        private Provider<BookingClient> bookingClientProvider;
        private Provider<ArrivalStatusService<Resource<Integer, String, String>>> arrivalStatusServiceProvider;
        private Provider<GetBookingsRepository> getBookingsRepositoryProvider;
        private Provider<UpdateMealStatusClient> mealStatusClientProvider;
        private Provider<BookingService<Resource<RestaurantBookings, String, String>>> bookingServiceProvider;
        private Provider<UpdateMealStatusRepository> updateMealStatusRepositoryProvider;
        private Provider<CreateBookingClient> createBookingClientProvider;
        private Provider<MealStatusService<Resource<Integer, String, String>>> mealStatusServiceProvider;
        private Provider<CreateBookingRepository> createBookingRepositoryProvider;
        private Provider<CancelBookingClient> cancelBookingClientProvider;
        private Provider<ProvisionalBookingService<Resource<Booking, String, String>>> provisionalBookingServiceProvider;
        private Provider<CancelBookingRepository> cancelBookingRepositoryProvider;
        private Provider<UniversalSearchClient> universalSearchClientProvider;
        private Provider<BookingCancelService<Resource<Boolean, String, String>>> bookingCancelServiceProvider;
        private Provider<UniversalSearchRepository> universalSearchRepositoryProvider;
        private Provider<PaymentInformationClient> paymentClientProvider;
        private Provider<BookingSearchService<Resource<SearchCategories, String, String>>> bookingSearchServiceProvider;
        private Provider<GetPaymentInformationRepository> getPaymentInformationRepositoryProvider;
        private Provider<AvailableTablesClient> availableTablesClientProvider;
        private Provider<BookingDetailsSource<Resource<BookingBilling, String, String>>> paymentServiceProvider;
        private Provider<AvailableTablesRepository> availableTablesRepositoryProvider;
        /**
         * Second Retrofit adapter, built from the same cached OkHttpClient and tenant id as
         * apiAdapterProvider; only updatePaymentInformationClientProvider is created from it.
         */
        private Provider<Retrofit> lenientApiAdapterProvider;
        private Provider<AvailableTablesService<Resource<AllocationPlan, String, String>>> availableTablesServiceProvider;
        /**
         * A second PaymentInformationClient, distinct from paymentClientProvider because it comes
         * from the lenient adapter; it backs the repository returned by paymentService().
         */
        private Provider<PaymentInformationClient> updatePaymentInformationClientProvider;
        private Provider<AvailabilityTimeSlotsClient> availabilityTimeSlotsClientProvider;
        private Provider<UpdatePaymentsRepository> updatePaymentsRepositoryProvider;
        private Provider<AvailabilityTimeSlotsRepository> availabilityTimeSlotsRepositoryProvider;
        private Provider<PaymentService<Resource<BookingBilling, String, String>>> paymentUpdateServiceProvider;
        private Provider<AvailabilityService<AvailabilityRequest, Resource<AvailabilityResponse, String, String>>> availabilityServiceProvider;
        private Provider<CountryCodesClient> countryCodesClientProvider;
        private Provider<CustomerClient> customerClientProvider;
        private Provider<CountryCodeRepository> countryCodeRepositoryProvider;
        private Provider<GetCustomerRepository> getCustomerRepositoryProvider;
        private Provider<FlowSource<Resource<List<PhoneCountry>, String, String>>> countryCodesServiceProvider;
        private Provider<CustomerQueryService<Resource<Customer2, String, String>>> customerServiceProvider;
        private Provider<MessagesRepository> messagesDaoProvider;
        private Provider<CreateCustomerClient> createCustomerClientProvider;
        private Provider<MessageService<Resource<List<RestaurantMessage>, String, String>>> messageServiceProvider;
        private Provider<CustomerCreateRepository> customerCreateRepositoryProvider;
        private Provider<ReallocateBookingClient> reallocateBookingClientProvider;
        private Provider<AppDatabase> appDatabaseProvider;
        private Provider<CustomerService<Resource<Customer2, String, String>>> customerCreateServiceProvider;
        private Provider<ReallocateBookingRepository> reallocateBookingRepositoryProvider;
        /**
         * Cached HttpLoggingInterceptor whose only consumer is the OkHttpClient factory.
         */
        private Provider<HttpLoggingInterceptor> httpClientProvider;
        private Provider<UpdateCustomerClient> updateCustomerClientProvider;
        private Provider<BookingByIdService<Resource<Booking, String, String>>> bookingReallocateServiceProvider;
        private Provider<AuthenticationToken2> authenticationToken2Provider;
        private Provider<UpdateCustomerRepository> updateCustomerRepositoryProvider;
        private Provider<AppStateHolder> appStateHolderProvider;
        private Provider<UpdateCustomerService<Resource<Customer2, String, String>>> updateCustomerServiceProvider;
        /**
         * One cached flow of exceptions, given both to the OkHttpClient factory and to callers of
         * errorResponses(), so both sides hold the very same flow object.
         */
        private Provider<MutableSharedFlow<Exception>> errorChannelProvider;
        private Provider<MoveBookingClient> moveBookingClientProvider;
        /**
         * The single OkHttpClient of this component; both Retrofit adapters are built on it.
         */
        private Provider<OkHttpClient> baseRequestProvider;
        private Provider<MoveBookingRepository> moveBookingRepositoryProvider;
        private Provider<String> tenantIdProvider;
        private Provider<BookingMoveService<Resource<Object, String, String>>> bookingMoveServiceProvider;
        private Provider<Retrofit> apiAdapterProvider;
        private Provider<UpdateBookingClient> updateBookingClientProvider;
        private Provider<UserClient> authenticationClientProvider;
        private Provider<UpdateBookingRepository> updateBookingRepositoryProvider;
        private Provider<ConnectivityService> connectivityServiceProvider;
        private Provider<BookingUpdateService<Resource<Booking, String, String>>> bookingUpdateServiceProvider;
        private Provider<AuthenticationClient> sessionClientProvider;
        private Provider<UnallocateBookingClient> unallocateBookingClientProvider;
        private Provider<AccessIdMigrationClient> prefsClientProvider;
        private Provider<UnallocateBookingRepository> unallocateBookingRepositoryProvider;
        private Provider<UserRepository> userRepositoryProvider;
        private Provider<BookingRemovalService<Resource<Booking, String, String>>> bookingUnallocateServiceProvider;
        private Provider<UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>>> userServiceProvider;
        private Provider<ReallocateAllBookingsClient> reallocateAllBookingsClientProvider;
        private Provider<UserRestaurantDao> userRestaurantDaoProvider;
        private Provider<ReallocateAllBookingsRepository> reallocateAllBookingsRepositoryProvider;
        private Provider<Object> bindUserRestaurantDaoProvider;
        private Provider<DateBlockService<Resource<ReallocationCounts, String, String>>> reallocateAllBookingsServiceProvider;
        private Provider<Context> contextProvider;
        private Provider<PartySizeClient> partySizeClientProvider;
        private Provider<PreferencesStore> preferencesStoreProvider;
        private Provider<EditPartySizeRepository> editPartySizeRepositoryProvider;
        private Provider<SessionStore> sessionStoreProvider;
        private Provider<PartySizeService<Resource<Boolean, String, String>>> partySizeServiceProvider;
        private Provider<SetupDatabaseHolder> setupDatabaseHolderProvider;
        private Provider<SingleBookingClient> singleBookingClientProvider;
        private Provider<Object> bindSetupDatabaseHolderProvider;
        private Provider<GetSingleBookingRepository> getSingleBookingRepositoryProvider;
        private Provider<RenteVexDao> tableDaoProvider;
        private Provider<BookingItemService<Resource<Booking, String, String>>> bookingByIdServiceProvider;
        private Provider<Object> bindTableDaoProvider;
        private Provider<GetBraroTiaClient> mealPeriodClientProvider;
        private Provider<RestaurantSummaryRepository> idConverterImplProvider;
        private Provider<GetBraroTiaRepository> mealPeriodRepositoryProvider;
        private final AppComponent appComponent = this;
        private final ModelComponent modelComponent;

        /**
         * Wiring is split into two passes. initialize2 wraps countryCodeRepositoryProvider and
         * reads providers set in initialize, so the two calls must keep this order or those fields
         * would still be null when read.
         */
        private AppComponent(RetrofitFactory retrofitModule, NetworkModule networkModule, ServiceModule serviceModule,
                ServicesComponent servicesComponent, ModelComponent modelComponent,
                ConnectivityService connectivityService, Context context, String tenantId,
                AuthenticationToken2 authenticationToken2, AppDatabase database, FirebaseAnalytics analytics) {
            this.modelComponent = modelComponent;
            initialize(retrofitModule, networkModule, serviceModule, servicesComponent, modelComponent,
                    connectivityService, context, tenantId, authenticationToken2, database, analytics);
            initialize2(retrofitModule, networkModule, serviceModule, servicesComponent, modelComponent,
                    connectivityService, context, tenantId, authenticationToken2, database, analytics);
        }

        // Interface-typed scoped bindings wrap the implementation's provider through a raw cast.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(RetrofitFactory retrofitModule, NetworkModule networkModule,
                ServiceModule serviceModule, ServicesComponent servicesComponent, ModelComponent modelComponent,
                ConnectivityService connectivityService, Context context, String tenantId,
                AuthenticationToken2 authenticationToken2, AppDatabase database, FirebaseAnalytics analytics) {
            // Instance bindings wrap the caller's objects directly; every get() returns that same
            // object, so no caching wrapper is needed around them.
            appDatabaseProvider = InstanceFactory.create(database);
            // DoubleCheck creates the value on the first get() and hands back that one instance
            // afterwards, locking so that concurrent first calls still create only one. Every
            // DoubleCheck binding below works the same way.
            httpClientProvider = DoubleCheck.provider(ProvideHttpClientFactory.create(networkModule));
            authenticationToken2Provider = InstanceFactory.create(authenticationToken2);
            // Not cached: each get() calls modelComponent.getStates() again instead of storing the
            // first result.
            appStateHolderProvider = new GetStatesProvider(modelComponent);
            errorChannelProvider = DoubleCheck.provider(ProvideErrorChannelFactory.create(networkModule));
            // Every argument provider must already be assigned here, because the factory keeps the
            // references it is given now; a field still null at this point would stay null inside
            // the factory even if set later. The same rule fixes the order of every assignment
            // that follows.
            baseRequestProvider = DoubleCheck.provider(ProvideBaseRequestFactory.create(networkModule,
                    httpClientProvider, authenticationToken2Provider, appStateHolderProvider, errorChannelProvider));
            tenantIdProvider = InstanceFactory.create(tenantId);
            // The standard adapter combines the shared OkHttpClient with the tenant id; every API
            // client below except the payment update client is created from it.
            apiAdapterProvider = DoubleCheck.provider(
                    ProvideApiAdapterFactory.create(retrofitModule, baseRequestProvider, tenantIdProvider));
            // authenticationClientProvider holds a UserClient and sessionClientProvider an
            // AuthenticationClient; both, with the AccessIdMigrationClient, are inputs to
            // UserRepository.
            authenticationClientProvider = DoubleCheck.provider(
                    ProvideUserClientFactory.create(serviceModule, apiAdapterProvider));
            connectivityServiceProvider = InstanceFactory.create(connectivityService);
            sessionClientProvider = DoubleCheck.provider(
                    ProvideAuthenticationClientFactory.create(serviceModule, apiAdapterProvider));
            prefsClientProvider = DoubleCheck.provider(
                    ProvideAccessIdMigrationClientFactory.create(serviceModule, apiAdapterProvider));
            // This repository provider is not wrapped in DoubleCheck itself; the cached
            // userServiceProvider on the next line wraps it, so userService() yields one
            // repository per component.
            userRepositoryProvider = UserRepository_Factory.create(appDatabaseProvider, authenticationClientProvider,
                    connectivityServiceProvider, sessionClientProvider, prefsClientProvider,
                    authenticationToken2Provider);
            // From here on each repository is reached only through the cached, interface-typed
            // provider beside it, so accessors and dependent repositories share one instance.
            userServiceProvider = DoubleCheck.provider((Provider) userRepositoryProvider);
            // DAO for the user's restaurants, built from the database alone and then cached.
            userRestaurantDaoProvider = UserRestaurantDaoFactory.create(appDatabaseProvider);
            bindUserRestaurantDaoProvider = DoubleCheck.provider((Provider) userRestaurantDaoProvider);
            contextProvider = InstanceFactory.create(context);
            // preferencesStoreProvider itself is not cached and is what most repositories below
            // receive; sessionStoreProvider caches it for sessionStore() and for repositories that
            // take the store through that interface.
            preferencesStoreProvider = PreferencesStore_Factory.create(contextProvider);
            sessionStoreProvider = DoubleCheck.provider((Provider) preferencesStoreProvider);
            setupDatabaseHolderProvider = RestaurantDaoProvider.create(appDatabaseProvider);
            bindSetupDatabaseHolderProvider = DoubleCheck.provider((Provider) setupDatabaseHolderProvider);
            tableDaoProvider = RenteVexDao_Factory.create(appDatabaseProvider);
            bindTableDaoProvider = DoubleCheck.provider((Provider) tableDaoProvider);
            // RestaurantSummaryRepository, built from the database alone, is what idConverter()
            // returns once cached.
            idConverterImplProvider = RestaurantSummaryRepository_Factory.create(appDatabaseProvider);
            idConverterProvider = DoubleCheck.provider((Provider) idConverterImplProvider);
            userClientProvider = DoubleCheck.provider(ProvideRenteVexClientFactory.create(serviceModule, apiAdapterProvider));
            // Segment repository: database, RenteVexClient and token, exposed as segmentService().
            renteVexRepositoryProvider = RenteVexRepository_Factory.create(appDatabaseProvider,
                    userClientProvider, authenticationToken2Provider);
            segmentServiceProvider = DoubleCheck.provider((Provider) renteVexRepositoryProvider);
            restaurantDataApiProvider = DoubleCheck.provider(
                    ProvideRestaurantDataApiFactory.create(serviceModule, apiAdapterProvider));
            cancellationReasonClientProvider = DoubleCheck.provider(
                    ProvideCancellationReasonClientFactory.create(serviceModule, apiAdapterProvider));
            // Restaurant setup needs two clients, the restaurant data API and cancellation
            // reasons, plus the uncached preferences store; restaurantService() returns it.
            restaurantSetupRepositoryProvider = RestaurantSetupRepository_Factory.create(appDatabaseProvider,
                    restaurantDataApiProvider, cancellationReasonClientProvider, preferencesStoreProvider,
                    authenticationToken2Provider);
            restaurantServiceProvider = DoubleCheck.provider((Provider) restaurantSetupRepositoryProvider);
            bookingClientProvider = DoubleCheck.provider(
                    ProvideBookingClientFactory.create(serviceModule, apiAdapterProvider));
            // Bookings-list repository from OrderServiceFactory; its cached bookingServiceProvider
            // is later reused as an input of the availability repository.
            getBookingsRepositoryProvider = OrderServiceFactory.create(appDatabaseProvider,
                    bookingClientProvider, authenticationToken2Provider);
            bookingServiceProvider = DoubleCheck.provider((Provider) getBookingsRepositoryProvider);
            createBookingClientProvider = DoubleCheck.provider(
                    ProvideCreateBookingClientFactory.create(serviceModule, apiAdapterProvider));
            // Booking creation repository; it reads the cached session store and is returned by
            // provisionalBookingService().
            createBookingRepositoryProvider = VenueServiceFactory.create(appDatabaseProvider,
                    sessionStoreProvider, createBookingClientProvider, connectivityServiceProvider,
                    authenticationToken2Provider);
            provisionalBookingServiceProvider = DoubleCheck.provider((Provider) createBookingRepositoryProvider);
            universalSearchClientProvider = DoubleCheck.provider(
                    ProvideUniversalSearchClientFactory.create(serviceModule, apiAdapterProvider));
            // Search repository uses the session store, search client and token but no database
            // provider.
            universalSearchRepositoryProvider = UniversalSearchRepository_Factory.create(sessionStoreProvider,
                    universalSearchClientProvider, authenticationToken2Provider);
            bookingSearchServiceProvider = DoubleCheck.provider((Provider) universalSearchRepositoryProvider);
            availableTablesClientProvider = DoubleCheck.provider(
                    ProvideAvailableTablesClientFactory.create(serviceModule, apiAdapterProvider));
            // Available-tables repository; its cached service is both returned by
            // availableTablesService() and fed into the time-slot repository below, so the two
            // share one instance.
            availableTablesRepositoryProvider = MenuServiceFactory.create(appDatabaseProvider,
                    availableTablesClientProvider, preferencesStoreProvider, connectivityServiceProvider,
                    authenticationToken2Provider);
            availableTablesServiceProvider = DoubleCheck.provider((Provider) availableTablesRepositoryProvider);
            availabilityTimeSlotsClientProvider = DoubleCheck.provider(
                    ProvideAvailabilityTimeSlotsClientFactory.create(serviceModule, apiAdapterProvider));
            // Depends on two services built above, availableTablesServiceProvider and
            // bookingServiceProvider; moving this block ahead of either assignment would hand the
            // factory a null provider.
            availabilityTimeSlotsRepositoryProvider = ReservationServiceFactory.create(
                    appDatabaseProvider, availableTablesServiceProvider, availabilityTimeSlotsClientProvider,
                    sessionStoreProvider, connectivityServiceProvider, bookingServiceProvider,
                    authenticationToken2Provider);
            availabilityServiceProvider = DoubleCheck.provider((Provider) availabilityTimeSlotsRepositoryProvider);
            customerClientProvider = DoubleCheck.provider(
                    ProvideCustomerClientFactory.create(serviceModule, apiAdapterProvider));
            // Customer lookup repository; its cached service is returned by customerQueryService()
            // and also fed into the single-booking repository further down.
            getCustomerRepositoryProvider = GetCustomerRepository_Factory.create(appDatabaseProvider,
                    customerClientProvider, preferencesStoreProvider, connectivityServiceProvider,
                    authenticationToken2Provider);
            customerServiceProvider = DoubleCheck.provider((Provider) getCustomerRepositoryProvider);
            createCustomerClientProvider = DoubleCheck.provider(
                    ProvideCreateCustomerClientFactory.create(serviceModule, apiAdapterProvider));
            // Customer creation repository, exposed through customerService() rather than
            // customerQueryService().
            customerCreateRepositoryProvider = CustomerCreateRepository_Factory.create(appDatabaseProvider,
                    createCustomerClientProvider, preferencesStoreProvider, connectivityServiceProvider,
                    authenticationToken2Provider);
            customerCreateServiceProvider = DoubleCheck.provider((Provider) customerCreateRepositoryProvider);
            updateCustomerClientProvider = DoubleCheck.provider(
                    ProvideUpdateCustomerClientFactory.create(serviceModule, apiAdapterProvider));
            // Customer update repository with the same five inputs as the lookup and creation
            // ones, returned by updateCustomerService().
            updateCustomerRepositoryProvider = UpdateCustomerRepository_Factory.create(appDatabaseProvider,
                    updateCustomerClientProvider, preferencesStoreProvider, connectivityServiceProvider,
                    authenticationToken2Provider);
            updateCustomerServiceProvider = DoubleCheck.provider((Provider) updateCustomerRepositoryProvider);
            moveBookingClientProvider = DoubleCheck.provider(
                    ProvideMoveBookingClientFactory.create(serviceModule, apiAdapterProvider));
            // Move-booking repository from PaymentServiceFactory; unlike most repositories here it
            // gets no database provider.
            moveBookingRepositoryProvider = PaymentServiceFactory.create(moveBookingClientProvider,
                    preferencesStoreProvider, connectivityServiceProvider, authenticationToken2Provider);
            bookingMoveServiceProvider = DoubleCheck.provider((Provider) moveBookingRepositoryProvider);
            updateBookingClientProvider = DoubleCheck.provider(
                    ProvideUpdateBookingClientFactory.create(serviceModule, apiAdapterProvider));
            // Booking update repository from SyncServiceFactory, returned by
            // bookingUpdateService().
            updateBookingRepositoryProvider = SyncServiceFactory.create(sessionStoreProvider,
                    updateBookingClientProvider, connectivityServiceProvider, appDatabaseProvider,
                    authenticationToken2Provider);
            bookingUpdateServiceProvider = DoubleCheck.provider((Provider) updateBookingRepositoryProvider);
            unallocateBookingClientProvider = DoubleCheck.provider(
                    ProvideUnallocateBookingClientFactory.create(serviceModule, apiAdapterProvider));
            // Unallocate repository from MenuItemServiceFactory; bookingRemovalService() returns
            // this one.
            unallocateBookingRepositoryProvider = MenuItemServiceFactory.create(
                    unallocateBookingClientProvider, preferencesStoreProvider, connectivityServiceProvider,
                    appDatabaseProvider, authenticationToken2Provider);
            bookingUnallocateServiceProvider = DoubleCheck.provider((Provider) unallocateBookingRepositoryProvider);
            reallocateAllBookingsClientProvider = DoubleCheck.provider(
                    ProvideReallocateAllBookingsClientFactory.create(serviceModule, apiAdapterProvider));
            // Reallocate-all repository from ShiftServiceFactory, with no database input;
            // dateBlockService() returns it.
            reallocateAllBookingsRepositoryProvider = ShiftServiceFactory.create(
                    reallocateAllBookingsClientProvider, preferencesStoreProvider, connectivityServiceProvider,
                    authenticationToken2Provider);
            reallocateAllBookingsServiceProvider = DoubleCheck.provider(
                    (Provider) reallocateAllBookingsRepositoryProvider);
            partySizeClientProvider = DoubleCheck.provider(
                    ProvidePartySizeClientFactory.create(serviceModule, apiAdapterProvider));
            // Party-size repository from GuestServiceFactory, returned by partySizeService().
            editPartySizeRepositoryProvider = GuestServiceFactory.create(appDatabaseProvider,
                    partySizeClientProvider, connectivityServiceProvider, preferencesStoreProvider,
                    authenticationToken2Provider);
            partySizeServiceProvider = DoubleCheck.provider((Provider) editPartySizeRepositoryProvider);
            singleBookingClientProvider = DoubleCheck.provider(
                    ProvideSingleBookingClientFactory.create(serviceModule, apiAdapterProvider));
            // Single-booking repository; it takes customerServiceProvider, so it has to stay after
            // the customer lookup wiring. bookingItemService() returns it.
            getSingleBookingRepositoryProvider = BookingServiceFactory.create(appDatabaseProvider,
                    sessionStoreProvider, singleBookingClientProvider, customerServiceProvider,
                    authenticationToken2Provider);
            bookingByIdServiceProvider = DoubleCheck.provider((Provider) getSingleBookingRepositoryProvider);
            mealPeriodClientProvider = DoubleCheck.provider(
                    ProvideGetBraroTiaClientFactory.create(serviceModule, apiAdapterProvider));
            // Meal-period repository built by CloseOutRepositoryFactory around the
            // GetBraroTiaClient; mealPeriodService() returns it.
            mealPeriodRepositoryProvider = CloseOutRepositoryFactory.create(appDatabaseProvider,
                    mealPeriodClientProvider, preferencesStoreProvider, connectivityServiceProvider,
                    authenticationToken2Provider);
            mealPeriodServiceProvider = DoubleCheck.provider((Provider) mealPeriodRepositoryProvider);
            getBraroTiaClientProvider = DoubleCheck.provider(
                    ProvideCreateCloseOutClientFactory.create(serviceModule, apiAdapterProvider));
            // closeOutApiProvider holds the DeleteCloseOutClient; CloseOutServiceFactory combines
            // it with the create client for closeOutService().
            closeOutApiProvider = DoubleCheck.provider(ProvideDeleteCloseOutClientFactory.create(serviceModule, apiAdapterProvider));
            getBraroTiaRepositoryProvider = CloseOutServiceFactory.create(sessionStoreProvider,
                    getBraroTiaClientProvider, closeOutApiProvider, connectivityServiceProvider,
                    authenticationToken2Provider);
            closeOutServiceProvider = DoubleCheck.provider((Provider) getBraroTiaRepositoryProvider);
            arrivalStatusClientProvider = DoubleCheck.provider(
                    ProvideUpdateArrivalStatusClientFactory.create(serviceModule, apiAdapterProvider));
            // Analytics is bound right before its only consumer, the arrival-status repository
            // built by AnalyticsServiceFactory.
            analyticsProvider = InstanceFactory.create(analytics);
            updateArrivalStatusRepositoryProvider = AnalyticsServiceFactory.create(
                    arrivalStatusClientProvider, preferencesStoreProvider, connectivityServiceProvider,
                    analyticsProvider, authenticationToken2Provider);
            arrivalStatusServiceProvider = DoubleCheck.provider((Provider) updateArrivalStatusRepositoryProvider);
            mealStatusClientProvider = DoubleCheck.provider(
                    ProvideUpdateMealStatusClientFactory.create(serviceModule, apiAdapterProvider));
            // Meal-status repository from AccountServiceFactory, returned by mealStatusService();
            // it has no database input.
            updateMealStatusRepositoryProvider = AccountServiceFactory.create(mealStatusClientProvider,
                    preferencesStoreProvider, connectivityServiceProvider, authenticationToken2Provider);
            mealStatusServiceProvider = DoubleCheck.provider((Provider) updateMealStatusRepositoryProvider);
            cancelBookingClientProvider = DoubleCheck.provider(
                    ProvideCancelBookingClientFactory.create(serviceModule, apiAdapterProvider));
            // Cancel-booking repository from UserServiceFactory, using the cached session store;
            // bookingCancelService() returns it.
            cancelBookingRepositoryProvider = UserServiceFactory.create(sessionStoreProvider,
                    cancelBookingClientProvider, connectivityServiceProvider, authenticationToken2Provider);
            bookingCancelServiceProvider = DoubleCheck.provider((Provider) cancelBookingRepositoryProvider);
            // Payment read path: client on the standard adapter, repository returned by
            // bookingDetailsSource().
            paymentClientProvider = DoubleCheck.provider(
                    ProvidePaymentInformationClientFactory.create(serviceModule, apiAdapterProvider));
            getPaymentInformationRepositoryProvider = PaymentRepositoryFactory.create(
                    appDatabaseProvider, paymentClientProvider, authenticationToken2Provider);
            paymentServiceProvider = DoubleCheck.provider((Provider) getPaymentInformationRepositoryProvider);
            // Uses the same cached OkHttpClient and tenant id as the standard adapter; the two
            // differ only in how ProvideLenientApiAdapterFactory configures Retrofit.
            lenientApiAdapterProvider = DoubleCheck.provider(
                    ProvideLenientApiAdapterFactory.create(retrofitModule, baseRequestProvider, tenantIdProvider));
            // Same client factory as paymentClientProvider but given the lenient adapter, so it
            // yields a separately cached PaymentInformationClient.
            updatePaymentInformationClientProvider = DoubleCheck.provider(
                    ProvidePaymentInformationClientFactory.create(serviceModule, lenientApiAdapterProvider));
            updatePaymentsRepositoryProvider = OfferRepositoryFactory.create(appDatabaseProvider,
                    updatePaymentInformationClientProvider, authenticationToken2Provider);
            paymentUpdateServiceProvider = DoubleCheck.provider((Provider) updatePaymentsRepositoryProvider);
            countryCodesClientProvider = DoubleCheck.provider(
                    ProvideCountryCodesClientFactory.create(serviceModule, apiAdapterProvider));
            // Country-code repository is created here, but its cached service is only set at the
            // start of initialize2.
            countryCodeRepositoryProvider = CountryCodeRepository_Factory.create(appDatabaseProvider,
                    countryCodesClientProvider, authenticationToken2Provider);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize2(RetrofitFactory retrofitModule, NetworkModule networkModule,
                ServiceModule serviceModule, ServicesComponent servicesComponent, ModelComponent modelComponent,
                ConnectivityService connectivityService, Context context, String tenantId,
                AuthenticationToken2 authenticationToken2, AppDatabase database, FirebaseAnalytics analytics) {
            // Relies on countryCodeRepositoryProvider from initialize; the constructor's call
            // order guarantees it is already set.
            countryCodesServiceProvider = DoubleCheck.provider((Provider) countryCodeRepositoryProvider);
            // Messages repository needs only the database and the uncached preferences store.
            messagesDaoProvider = MessagesRepositoryFactory.create(appDatabaseProvider, preferencesStoreProvider);
            messageServiceProvider = DoubleCheck.provider((Provider) messagesDaoProvider);
            reallocateBookingClientProvider = DoubleCheck.provider(
                    ProvideReallocateBookingClientFactory.create(serviceModule, apiAdapterProvider));
            // Reallocate-booking repository from TableServiceFactory; bookingByIdService() returns
            // this provider's cached value.
            reallocateBookingRepositoryProvider = TableServiceFactory.create(
                    reallocateBookingClientProvider, preferencesStoreProvider, connectivityServiceProvider,
                    appDatabaseProvider, authenticationToken2Provider);
            bookingReallocateServiceProvider = DoubleCheck.provider((Provider) reallocateBookingRepositoryProvider);
        }

        /**
         * Every accessor returns its cached instance, so repeated calls on one component give back
         * the same object.
         */
        @Override
        public AvailableTablesService<Resource<AllocationPlan, String, String>> availableTablesService() {
            return availableTablesServiceProvider.get();
        }

        @Override
        public CustomerQueryService<Resource<Customer2, String, String>> customerQueryService() {
            return customerServiceProvider.get();
        }

        @Override
        public IdConverter idConverter() {
            return idConverterProvider.get();
        }

        /**
         * Returns the payment-information read repository built on the standard adapter.
         */
        @Override
        public BookingDetailsSource<Resource<BookingBilling, String, String>> bookingDetailsSource() {
            return paymentServiceProvider.get();
        }

        @Override
        public MutableSharedFlow<Exception> errorResponses() {
            // The same flow object that the OkHttpClient factory received.
            return errorChannelProvider.get();
        }

        @Override
        public ProvisionalBookingService<Resource<Booking, String, String>> provisionalBookingService() {
            return provisionalBookingServiceProvider.get();
        }

        @Override
        public MealPeriodService<Resource<List<IdentifiedCloseOut>, String, String>> mealPeriodService() {
            return mealPeriodServiceProvider.get();
        }

        @Override
        public BookingMoveService<Resource<Object, String, String>> bookingMoveService() {
            return bookingMoveServiceProvider.get();
        }

        @Override
        public MealStatusService<Resource<Integer, String, String>> mealStatusService() {
            return mealStatusServiceProvider.get();
        }

        @Override
        public DateBlockService<Resource<ReallocationCounts, String, String>> dateBlockService() {
            // Backed by the reallocate-all repository.
            return reallocateAllBookingsServiceProvider.get();
        }

        @Override
        public AvailabilityService<AvailabilityRequest, Resource<AvailabilityResponse, String, String>> availabilityService() {
            return availabilityServiceProvider.get();
        }

        @Override
        public FlowSource<Resource<List<PhoneCountry>, String, String>> flowSource() {
            return countryCodesServiceProvider.get();
        }

        @Override
        public BookingRemovalService<Resource<Booking, String, String>> bookingRemovalService() {
            return bookingUnallocateServiceProvider.get();
        }

        @Override
        public PaymentService<Resource<BookingBilling, String, String>> paymentService() {
            // Backed by the update repository whose client uses the lenient adapter, unlike
            // bookingDetailsSource().
            return paymentUpdateServiceProvider.get();
        }

        @Override
        public RestaurantService<Resource<Restaurant, String, String>> restaurantService() {
            return restaurantServiceProvider.get();
        }

        @Override
        public UpdateCustomerService<Resource<Customer2, String, String>> updateCustomerService() {
            return updateCustomerServiceProvider.get();
        }

        @Override
        public CloseOutService<Resource<List<CloseOutDto>, String, String>> closeOutService() {
            return closeOutServiceProvider.get();
        }

        @Override
        public BookingUpdateService<Resource<Booking, String, String>> bookingUpdateService() {
            return bookingUpdateServiceProvider.get();
        }

        @Override
        public ArrivalStatusService<Resource<Integer, String, String>> arrivalStatusService() {
            return arrivalStatusServiceProvider.get();
        }

        @Override
        public SessionStore sessionStore() {
            // The cached PreferencesStore; repositories given preferencesStoreProvider receive the
            // store from the uncached provider instead.
            return sessionStoreProvider.get();
        }

        @Override
        public BookingByIdService<Resource<Booking, String, String>> bookingByIdService() {
            // Backed by the reallocate-booking repository.
            return bookingReallocateServiceProvider.get();
        }

        @Override
        public PartySizeService<Resource<Boolean, String, String>> partySizeService() {
            return partySizeServiceProvider.get();
        }

        @Override
        public SegmentService<Resource<RenteVex2, String, String>> segmentService() {
            return segmentServiceProvider.get();
        }

        @Override
        public BookingSearchService<Resource<SearchCategories, String, String>> bookingSearchService() {
            return bookingSearchServiceProvider.get();
        }

        @Override
        public BookingService<Resource<RestaurantBookings, String, String>> bookingService() {
            return bookingServiceProvider.get();
        }

        @Override
        public UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>> userService() {
            return userServiceProvider.get();
        }

        @Override
        public BookingItemService<Resource<Booking, String, String>> bookingItemService() {
            // Backed by the single-booking repository.
            return bookingByIdServiceProvider.get();
        }

        @Override
        public CustomerService<Resource<Customer2, String, String>> customerService() {
            // Backed by the customer creation repository; lookups go through
            // customerQueryService().
            return customerCreateServiceProvider.get();
        }

        @Override
        public MessageService<Resource<List<RestaurantMessage>, String, String>> messageService() {
            return messageServiceProvider.get();
        }

        @Override
        public BookingCancelService<Resource<Boolean, String, String>> bookingCancelService() {
            return bookingCancelServiceProvider.get();
        }

        // Supplies the app state held by the model component.
        private static final class GetStatesProvider implements Provider<AppStateHolder> {
            private final ModelComponent modelComponent;

            GetStatesProvider(ModelComponent modelComponent) {
                this.modelComponent = modelComponent;
            }

            @Override
            public AppStateHolder get() {
                // Calls getStates() on every get() and throws NullPointerException when it returns
                // null.
                return Preconditions.checkNotNullFromComponent(modelComponent.getStates());
            }
        }
    }
}
