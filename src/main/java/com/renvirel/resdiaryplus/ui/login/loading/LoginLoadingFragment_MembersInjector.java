/*
 * Injects a LoginLoadingFragment: first the dispatching Android injector on its DaggerFragment
 * base, then its view model factory. Both come from providers captured in the constructor or by
 * create, and each injectMembers call fetches them again.
 */
package com.renvirel.resdiaryplus.ui.login.loading;

import app.di2.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginLoadingFragment_MembersInjector implements MembersInjector<LoginLoadingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LoginLoadingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginLoadingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LoginLoadingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginLoadingFragment instance) {
    // The base-class injector goes in first, so the DaggerFragment state is set before the
    // subclass field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginLoadingFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory in LoginLoadingFragment has to stay visible within
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
