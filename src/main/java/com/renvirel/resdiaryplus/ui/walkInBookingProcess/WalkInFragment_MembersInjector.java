/*
 * Injects a WalkInFragment with the DaggerFragment Android injector and its ViewModelFactory. Both
 * providers are stored at construction. injectMembers fetches one value from each and assigns them
 * in order, the base class injector field first, then the fragment's viewModelFactory field.
 */
package com.renvirel.resdiaryplus.ui.walkInBookingProcess;

import app.di2.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WalkInFragment_MembersInjector implements MembersInjector<WalkInFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Provider whose value injectViewModelFactory stores in the fragment's viewModelFactory field.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WalkInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalkInFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WalkInFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalkInFragment instance) {
    // Calls get() on each provider every time a fragment is injected, so recreated fragments are
    // injected again, each with whatever the providers return then.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WalkInFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so viewModelFactory cannot be private. This public static
    // method can also set it without creating an injector object.
    instance.viewModelFactory = viewModelFactory;
  }
}
