/*
 * Injects a LoginFragment with three values: the dispatching Android injector for its
 * DaggerFragment base, the view model factory and a MutableLiveData of Exception. The providers
 * are kept from construction. injectMembers asks each one for a value and passes it to the
 * matching static setter. The static setters also let a caller assign a single field with a value
 * it already holds.
 */
package com.renvirel.resdiaryplus.ui.login;

import androidx.lifecycle.MutableLiveData;

import app.di2.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MutableLiveData<Exception>> retrofitLiveDataProvider;

  /**
   * The three parameters have different types, so a call with the arguments in the wrong order
   * fails to compile instead of putting values in the wrong fields.
   */
  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MutableLiveData<Exception>> retrofitLiveDataProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.retrofitLiveDataProvider = retrofitLiveDataProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MutableLiveData<Exception>> retrofitLiveDataProvider) {
    return new LoginFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, retrofitLiveDataProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Assigned last, but the order among these setters does not matter, since each one touches
    // only its own field.
    injectRetrofitLiveData(instance, retrofitLiveDataProvider.get());
  }

  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRetrofitLiveData(LoginFragment instance,
      MutableLiveData<Exception> retrofitLiveData) {
    // Writes the field directly, so retrofitLiveData in LoginFragment must not be private.
    instance.retrofitLiveData = retrofitLiveData;
  }
}
