/*
 * Builds UpdateMealStatusRepository objects for Dagger's object graph from four injected
 * dependencies: a meal-status client, a preferences store, a connectivity service and an
 * authentication token. The providers are captured once by the constructor or create() and are
 * read only in get(). get() resolves each provider and passes the four values to newInstance,
 * which is the only place that calls the repository constructor.
 */
package booking;

import app.api.UpdateMealStatusClient;
import app.preferences.PreferencesStore;
import dagger.internal.Factory;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import javax.inject.Provider;

/**
 * This class provides factory (generator) of an {@link UpdateMealStatusRepository}.
 * An instance is generated using an instance of the {@link UpdateMealStatusClient}.
 */
public final class AccountServiceFactory implements Factory<UpdateMealStatusRepository> {
  /**
   * The provider fields are final and set once; none is checked for null, so a null provider fails
   * only when get() calls it.
   */
  private final Provider<UpdateMealStatusClient> mealStatusClientProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  public AccountServiceFactory(Provider<UpdateMealStatusClient> mealStatusClientProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.mealStatusClientProvider = mealStatusClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Static counterpart of the constructor; it adds no checks and no caching.
   */
  public static AccountServiceFactory create(Provider<UpdateMealStatusClient> mealStatusClientProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new AccountServiceFactory(mealStatusClientProvider, preferencesProvider, connectivityServiceProvider, authenticationTokenProvider);
  }

  /**
   * Parameter order matches the repository constructor: client, preferences, connectivity, token.
   * Because the four types differ, a wrong order fails to compile rather than miswiring.
   */
  public static UpdateMealStatusRepository newInstance(UpdateMealStatusClient client,
      PreferencesStore preferences, ConnectivityService connectivityService,
      AuthenticationToken2 authenticationToken) {
    return new UpdateMealStatusRepository(client, preferences, connectivityService, authenticationToken);
  }

  @Override
  public UpdateMealStatusRepository get() {
    // Providers are resolved left to right, so if one throws, the later ones are never asked and
    // no repository is built; each successful call returns a new repository object.
    return newInstance(mealStatusClientProvider.get(), preferencesProvider.get(), connectivityServiceProvider.get(), authenticationTokenProvider.get());
  }
}
