package booking;

import api.ArrivalStatusClient;
import app.preferences.PreferencesStore;
import cg.e_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import zg.a_2;

/**
 * This class provides factory (generator) of an {@link UpdateArrivalStatusRepository}.
 * An instance is generated using an instance of the {@link ArrivalStatusClient}.
 */
public final class AnalyticsServiceFactory implements e_2<UpdateArrivalStatusRepository> {
  /**
   * Suppliers for UpdateArrivalStatusRepository. Besides the client, preferences, connectivity and
   * token, it takes a FirebaseAnalytics instance, fourth in order.
   */
  private final a_2<ArrivalStatusClient> arrivalStatusClientProvider;

  private final a_2<PreferencesStore> preferencesProvider;

  private final a_2<ConnectivityService> connectivityServiceProvider;

  private final a_2<FirebaseAnalytics> analyticsProvider;

  private final a_2<AuthenticationToken2> authenticationTokenProvider;

  public AnalyticsServiceFactory(a_2<ArrivalStatusClient> arrivalStatusClientProvider,
      a_2<PreferencesStore> preferencesProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<FirebaseAnalytics> analyticsProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    this.arrivalStatusClientProvider = arrivalStatusClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  public static AnalyticsServiceFactory create(
      a_2<ArrivalStatusClient> arrivalStatusClientProvider,
      a_2<PreferencesStore> preferencesProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<FirebaseAnalytics> analyticsProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    return new AnalyticsServiceFactory(arrivalStatusClientProvider, preferencesProvider, connectivityServiceProvider, analyticsProvider, authenticationTokenProvider);
  }

  /**
   * Order: client, preferences, connectivity, analytics, token. Every type differs, so a swap will
   * not compile.
   */
  public static UpdateArrivalStatusRepository newInstance(ArrivalStatusClient client,
      PreferencesStore preferences, ConnectivityService connectivityService,
      FirebaseAnalytics analytics, AuthenticationToken2 authenticationToken) {
    return new UpdateArrivalStatusRepository(client, preferences, connectivityService, analytics, authenticationToken);
  }

  /**
   * Fetches each dependency, including the analytics instance, at call time and builds a new
   * repository.
   */
  @Override
  public UpdateArrivalStatusRepository get() {
    return newInstance(arrivalStatusClientProvider.get(), preferencesProvider.get(), connectivityServiceProvider.get(), analyticsProvider.get(), authenticationTokenProvider.get());
  }
}
