/*
 * Builds LoginViewModel instances from an authentication use case, a dispatcher provider and
 * FirebaseAnalytics. The factory holds one provider for each argument. get resolves all three at
 * call time and passes them to newInstance, the one place here that calls the constructor. A
 * change to the view model's constructor therefore needs matching changes in newInstance, get and
 * both parameter lists. Callers that already hold the three values can call newInstance directly
 * and skip the providers.
 */
package com.renvirel.resdiaryplus.ui.login;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvirel.resdiaryplus.DispatcherProvider;
import com.renvirel.resdiaryplus.contracts.domain.AuthenticationUseCase;
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary;
import com.renvirel.resdiaryplus.models.authentication.Credential;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Typed with the use case's four type arguments, so a binding of the same interface with other
   * type arguments does not satisfy it.
   */
  private final Provider<AuthenticationUseCase<IRestaurantSummary, String, String, Credential>> authenticationUseCaseImplProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public LoginViewModel_Factory(
      Provider<AuthenticationUseCase<IRestaurantSummary, String, String, Credential>> authenticationUseCaseImplProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.authenticationUseCaseImplProvider = authenticationUseCaseImplProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each get returns a new LoginViewModel, because newInstance always calls the constructor;
    // whether the dependencies are shared depends on their own providers.
    return newInstance(authenticationUseCaseImplProvider.get(), dispatcherProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<AuthenticationUseCase<IRestaurantSummary, String, String, Credential>> authenticationUseCaseImplProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new LoginViewModel_Factory(authenticationUseCaseImplProvider, dispatcherProvider, firebaseAnalyticsProvider);
  }

  public static LoginViewModel newInstance(
      AuthenticationUseCase<IRestaurantSummary, String, String, Credential> authenticationUseCaseImpl,
      DispatcherProvider dispatcherProvider, FirebaseAnalytics firebaseAnalytics) {
    return new LoginViewModel(authenticationUseCaseImpl, dispatcherProvider, firebaseAnalytics);
  }
}
