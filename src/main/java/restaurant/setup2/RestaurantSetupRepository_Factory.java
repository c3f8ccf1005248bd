/*
 * Supplies RestaurantSetupRepository for Dagger from providers of the app database, the restaurant
 * data API, the cancellation-reason client, the preferences store and an AuthenticationToken2. get
 * resolves the five providers in field order and passes the results through newInstance to the
 * repository constructor, so each call yields a new repository. create only wraps the providers.
 * The factory keeps no state beyond the five providers.
 */
package restaurant.setup2;

import app.api.CancellationReasonClient;
import app.api.RestaurantDataApi;
import app.preferences.PreferencesStore;
import auth.AuthenticationToken2;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestaurantSetupRepository_Factory implements Factory<RestaurantSetupRepository> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<RestaurantDataApi> restaurantDataProvider;

  private final Provider<CancellationReasonClient> cancellationReasonClientProvider;

  private final Provider<PreferencesStore> sharedPreferencesRepoProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  public RestaurantSetupRepository_Factory(Provider<AppDatabase> databaseProvider, Provider<RestaurantDataApi> restaurantDataProvider, Provider<CancellationReasonClient> cancellationReasonClientProvider, Provider<PreferencesStore> sharedPreferencesRepoProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.databaseProvider = databaseProvider;
    this.restaurantDataProvider = restaurantDataProvider;
    this.cancellationReasonClientProvider = cancellationReasonClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  @Override
  public RestaurantSetupRepository get() {
    // Each provider is asked again on every call, so any reuse of the database or API object comes
    // from those providers, not from this factory.
    return newInstance(databaseProvider.get(), restaurantDataProvider.get(), cancellationReasonClientProvider.get(), sharedPreferencesRepoProvider.get(), authenticationTokenProvider.get());
  }

  public static RestaurantSetupRepository_Factory create(Provider<AppDatabase> databaseProvider, Provider<RestaurantDataApi> restaurantDataProvider, Provider<CancellationReasonClient> cancellationReasonClientProvider, Provider<PreferencesStore> sharedPreferencesRepoProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new RestaurantSetupRepository_Factory(databaseProvider, restaurantDataProvider, cancellationReasonClientProvider, sharedPreferencesRepoProvider, authenticationTokenProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies without going through the providers.
   * The parameters follow the constructor's order.
   */
  public static RestaurantSetupRepository newInstance(AppDatabase database, RestaurantDataApi restaurantData, CancellationReasonClient cancellationReasonClient, PreferencesStore sharedPreferencesRepo, AuthenticationToken2 authenticationToken) {
    return new RestaurantSetupRepository(database, restaurantData, cancellationReasonClient, sharedPreferencesRepo, authenticationToken);
  }
}
