/*
 * Supplies TablePlanManager instances for Dagger: the factory holds one provider per constructor
 * dependency, and each get() pulls a value from every provider and passes them in a fixed order to
 * the TablePlanManager constructor. create() and the constructor only store the providers, so no
 * dependency is resolved until get() runs. newInstance() lets callers build a manager directly
 * from values they already hold.
 */
package app.tableplan;

import app.model.booking.Booking;
import app.model.booking.RestaurantBookings;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import app.booking.model.Restaurant;
import app.booking.model.UserProfile;

import app.resource.Resource;

import app.segment.RenteVex2;

import app.repository.BookingItemService;
import app.repository.BookingService;
import app.repository.IdConverter;
import app.repository.RestaurantService;
import app.repository.SegmentService;
import app.repository.SessionStore;
import app.repository.UserService;

public final class ServiceFactory implements Factory<TablePlanManager> {

	/**
	 * Each provider is matched by its type, not its name: descriptorProvider yields the
	 * UserService, configProvider the SessionStore, validatorsProvider the BookingService,
	 * reportersProvider the SegmentService, settingsProvider the RestaurantService,
	 * sourcesProvider the IdConverter, filtersProvider the BookingItemService and clockProvider
	 * the CoroutineDispatcher.
	 */
	private final Provider<UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>>> descriptorProvider;
	private final Provider<SessionStore> configProvider;
	private final Provider<BookingService<Resource<RestaurantBookings, String, String>>> validatorsProvider;
	private final Provider<SegmentService<Resource<RenteVex2, String, String>>> reportersProvider;
	private final Provider<RestaurantService<Resource<Restaurant, String, String>>> settingsProvider;
	private final Provider<IdConverter> sourcesProvider;
	private final Provider<BookingItemService<Resource<Booking, String, String>>> filtersProvider;
	private final Provider<CoroutineDispatcher> clockProvider;

	public ServiceFactory(Provider<UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>>> descriptorProvider, Provider<SessionStore> configProvider, Provider<BookingService<Resource<RestaurantBookings, String, String>>> validatorsProvider, Provider<SegmentService<Resource<RenteVex2, String, String>>> reportersProvider, Provider<RestaurantService<Resource<Restaurant, String, String>>> settingsProvider, Provider<IdConverter> sourcesProvider, Provider<BookingItemService<Resource<Booking, String, String>>> filtersProvider, Provider<CoroutineDispatcher> clockProvider) {
		this.descriptorProvider = descriptorProvider;
		this.configProvider = configProvider;
		this.validatorsProvider = validatorsProvider;
		this.reportersProvider = reportersProvider;
		this.settingsProvider = settingsProvider;
		this.sourcesProvider = sourcesProvider;
		this.filtersProvider = filtersProvider;
		this.clockProvider = clockProvider;
	}

	/**
	 * Static entry point that wraps the eight providers without calling any of them.
	 */
	public static ServiceFactory create(Provider<UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>>> descriptorProvider, Provider<SessionStore> configProvider, Provider<BookingService<Resource<RestaurantBookings, String, String>>> validatorsProvider, Provider<SegmentService<Resource<RenteVex2, String, String>>> reportersProvider, Provider<RestaurantService<Resource<Restaurant, String, String>>> settingsProvider, Provider<IdConverter> sourcesProvider, Provider<BookingItemService<Resource<Booking, String, String>>> filtersProvider, Provider<CoroutineDispatcher> clockProvider) {
		return new ServiceFactory(descriptorProvider, configProvider, validatorsProvider, reportersProvider, settingsProvider, sourcesProvider, filtersProvider, clockProvider);
	}

	/**
	 * Arguments are positional and must stay in this order, because they are handed straight to
	 * the manager's constructor; nothing is checked or converted here.
	 */
	public static TablePlanManager newInstance(UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>> userService, SessionStore config, BookingService<Resource<RestaurantBookings, String, String>> bookingService, SegmentService<Resource<RenteVex2, String, String>> segmentService, RestaurantService<Resource<Restaurant, String, String>> restaurantService, IdConverter idConverter, BookingItemService<Resource<Booking, String, String>> bookingItemService, CoroutineDispatcher clock) {
		return new TablePlanManager(userService, config, bookingService, segmentService, restaurantService, idConverter, bookingItemService, clock);
	}

	@Override
	public TablePlanManager get() {
		// Calls every provider's get() on each invocation, so whether dependencies are shared
		// between managers depends on how those providers are scoped; a new TablePlanManager is
		// built every time.
		return newInstance(descriptorProvider.get(), configProvider.get(), validatorsProvider.get(), reportersProvider.get(), settingsProvider.get(), sourcesProvider.get(), filtersProvider.get(), clockProvider.get());
	}
}
