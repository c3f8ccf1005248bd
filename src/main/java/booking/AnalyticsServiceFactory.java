/*
 * Supplies UpdateArrivalStatusRepository instances to Dagger from five dependencies: an
 * arrival-status client, a preferences store, a connectivity service, a FirebaseAnalytics instance
 * and an authentication token. The constructor and create() only store the providers. get() pulls
 * one value from each provider and forwards them to newInstance, which calls the repository
 * constructor. The analytics dependency is what sets this factory apart from the otherwise similar
 * status-update factories here.
 */
package booking;

import app.api.UpdateArrivalStatusClient;
import app.preferences.PreferencesStore;
import dagger.internal.Factory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import javax.inject.Provider;

/**
 * This class provides factory (generator) of an {@link UpdateArrivalStatusRepository}.
 * An instance is generated using an instance of the {@link UpdateArrivalStatusClient}.
 */
public final class AnalyticsServiceFactory implements Factory<UpdateArrivalStatusRepository> {
  /**
   * All five providers are final and fixed at construction; none is null-checked until get() uses
   * it.
   */
  private final Provider<UpdateArrivalStatusClient> arrivalStatusClientProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  public AnalyticsServiceFactory(Provider<UpdateArrivalStatusClient> arrivalStatusClientProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.arrivalStatusClientProvider = arrivalStatusClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Same as calling the constructor; kept static so callers need no instance to obtain a factory.
   */
  public static AnalyticsServiceFactory create(
      Provider<UpdateArrivalStatusClient> arrivalStatusClientProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new AnalyticsServiceFactory(arrivalStatusClientProvider, preferencesProvider, connectivityServiceProvider, analyticsProvider, authenticationTokenProvider);
  }

  /**
   * Arguments go to the repository constructor in this exact order, with analytics fourth and the
   * token last. The parameter types are all distinct, so a reordering is caught at compile time.
   */
  public static UpdateArrivalStatusRepository newInstance(UpdateArrivalStatusClient client,
      PreferencesStore preferences, ConnectivityService connectivityService,
      FirebaseAnalytics analytics, AuthenticationToken2 authenticationToken) {
    return new UpdateArrivalStatusRepository(client, preferences, connectivityService, analytics, authenticationToken);
  }

  @Override
  public UpdateArrivalStatusRepository get() {
    // Evaluates the providers from left to right, and an exception from any of them stops
    // construction. Otherwise every call yields a fresh repository, while sharing of the injected
    // values depends on how each provider is bound.
    return newInstance(arrivalStatusClientProvider.get(), preferencesProvider.get(), connectivityServiceProvider.get(), analyticsProvider.get(), authenticationTokenProvider.get());
  }
}
