/*
 * Fills the dependency fields of a MainActivity after the activity already exists, because the
 * activity is not built through a constructor that could take them. The two providers are kept
 * from construction. injectMembers takes one value from each provider and hands it to a static
 * setter, which writes it straight into the activity. The other static setters can be called on
 * their own with a value already in hand.
 */
package com.renvirel.resdiaryplus.ui;

import app.di2.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import net.openid.appauth.AuthorizationService;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the factory the activity uses to get its view models, asked again on each
   * injectMembers call.
   */
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  private final Provider<MutableSharedFlow<Exception>> retrofitLiveDataProvider;

  public MainActivity_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider,
      Provider<MutableSharedFlow<Exception>> retrofitLiveDataProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
    this.retrofitLiveDataProvider = retrofitLiveDataProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelFactory> viewModeFactoryProvider,
      Provider<MutableSharedFlow<Exception>> retrofitLiveDataProvider) {
    return new MainActivity_MembersInjector(viewModeFactoryProvider, retrofitLiveDataProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The setters assign fields directly, so the target fields in MainActivity must stay
    // non-private for this same-package access to compile.
    injectViewModelFactory(instance, viewModeFactoryProvider.get());
    injectErrors(instance, retrofitLiveDataProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory viewModeFactory) {
    instance.viewModelFactory = viewModeFactory;
  }

  public static void injectUiResponseStateFlow(MainActivity instance,
      MutableSharedFlow resultLiveData) {
    instance.resultLiveData = resultLiveData;
  }

  public static void injectErrors(MainActivity instance,
      MutableSharedFlow retrofitLiveData) {
    instance.retrofitLiveData = retrofitLiveData;
  }

  public static void injectAuthService(MainActivity instance, AuthorizationService authService) {
    instance.authService = authService;
  }
}
