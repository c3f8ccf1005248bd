/*
 * Hands Dagger a LoginViewModel built from its dependencies. The constructor, or create(), which
 * does the same, only stores the providers. get() calls every provider at once and passes the
 * results by position, in the order of LoginViewModel's constructor. Adding or removing a
 * dependency therefore means changing the field, the constructor parameter, the create() parameter
 * and the get() argument, all at the same position.
 */
package login;

import app.booking.model.UserRestaurant;
import app.booking.state.BookingViewState;
import app.bookings.viewstate.AppStateHolder;
import app.login.LoginViewModel;
import app.repository.SessionStore;
import auth.AuthenticationToken2;
import base.DispatcherProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvirel.resdiaryplus.models.authentication.Credential;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import net.openid.appauth.AuthorizationService;
import app.usecase.CredentialCall;

/**
 * Builds a LoginViewModel from its eleven providers; each get() yields a new view model.
 */
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  /**
   * Provides a CredentialCall typed over UserRestaurant, String, String and Credential. It is the
   * view model's first argument.
   */
  private final Provider<CredentialCall<UserRestaurant, String, String, Credential>> credentialProvider;
  /**
   * Provides the DispatcherProvider. It is separate from the main CoroutineDispatcher passed last.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  /**
   * Provides a SessionStore. It is the fourth argument.
   */
  private final Provider<SessionStore> sharedPreferencesRepoProvider;
  /**
   * Provides a BookingViewState. It is the fifth argument.
   */
  private final Provider<BookingViewState> tablePlanStateModelProvider;
  /**
   * Provides the CoroutineScope the view model receives as its sixth argument.
   */
  private final Provider<CoroutineScope> uiCoroutineScopeProvider;
  /**
   * Provides AppAuth's AuthorizationService.
   */
  private final Provider<AuthorizationService> authServiceProvider;
  /**
   * Provides a MutableSharedFlow of Exception. get() passes it on as the raw MutableSharedFlow
   * type.
   */
  private final Provider<MutableSharedFlow<Exception>> retrofitLiveDataProvider;
  /**
   * Provides the AppStateHolder. It is the ninth argument.
   */
  private final Provider<AppStateHolder> statesProvider;
  /**
   * Provides the AuthenticationToken2 instance. It is the tenth argument.
   */
  private final Provider<AuthenticationToken2> authenticationTokenProvider;
  /**
   * Provides the main CoroutineDispatcher. It is the last argument.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Only stores the providers. No dependency is created until get() runs.
   */
  public LoginViewModelFactory(Provider<CredentialCall<UserRestaurant, String, String, Credential>> credentialProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SessionStore> sharedPreferencesRepoProvider, Provider<BookingViewState> tablePlanStateModelProvider,
      Provider<CoroutineScope> uiCoroutineScopeProvider, Provider<AuthorizationService> authServiceProvider,
      Provider<MutableSharedFlow<Exception>> retrofitLiveDataProvider, Provider<AppStateHolder> statesProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.credentialProvider = credentialProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.tablePlanStateModelProvider = tablePlanStateModelProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
    this.authServiceProvider = authServiceProvider;
    this.retrofitLiveDataProvider = retrofitLiveDataProvider;
    this.statesProvider = statesProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public LoginViewModel get() {
    // Calls each provider once, in argument order, for every view model built. Whether two view
    // models share a dependency depends on that provider's scoping.
    return new LoginViewModel(credentialProvider.get(), dispatcherProviderProvider.get(), firebaseAnalyticsProvider.get(),
        sharedPreferencesRepoProvider.get(), tablePlanStateModelProvider.get(), uiCoroutineScopeProvider.get(),
        authServiceProvider.get(), (MutableSharedFlow) retrofitLiveDataProvider.get(), statesProvider.get(),
        authenticationTokenProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static LoginViewModelFactory create(Provider<CredentialCall<UserRestaurant, String, String, Credential>> credentialProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SessionStore> sharedPreferencesRepoProvider, Provider<BookingViewState> tablePlanStateModelProvider,
      Provider<CoroutineScope> uiCoroutineScopeProvider, Provider<AuthorizationService> authServiceProvider,
      Provider<MutableSharedFlow<Exception>> retrofitLiveDataProvider, Provider<AppStateHolder> statesProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new LoginViewModelFactory(credentialProvider, dispatcherProviderProvider, firebaseAnalyticsProvider,
        sharedPreferencesRepoProvider, tablePlanStateModelProvider, uiCoroutineScopeProvider, authServiceProvider,
        retrofitLiveDataProvider, statesProvider, authenticationTokenProvider, mainDispatcherProvider);
  }
}
