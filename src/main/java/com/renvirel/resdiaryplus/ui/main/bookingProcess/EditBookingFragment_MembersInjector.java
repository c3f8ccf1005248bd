/*
 * Does for EditBookingFragment what the other member injectors do: it keeps a provider for the
 * Android injector and one for the ViewModelFactory. On injectMembers it fetches a value from each
 * and assigns them, the injector through the DaggerFragment helper and the factory through
 * injectViewModelFactory.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess;

import app.di2.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditBookingFragment_MembersInjector implements MembersInjector<EditBookingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of the ViewModelFactory that the fragment reads from its viewModelFactory field.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditBookingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditBookingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EditBookingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditBookingFragment instance) {
    // The base DaggerFragment's field is set before the subclass field. Each get() runs at
    // injection time, so the provider's scope decides whether instances are shared.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditBookingFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field assignment, so viewModelFactory must stay non-private and reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
