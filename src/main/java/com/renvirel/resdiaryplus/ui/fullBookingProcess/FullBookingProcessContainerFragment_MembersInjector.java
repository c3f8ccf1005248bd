/*
 * Injects a FullBookingProcessContainerFragment in two steps: first the Android injector field
 * inherited from DaggerFragment, then the fragment's own view model factory. Both values come from
 * providers stored by create or the constructor. Each injectMembers call fetches them again, so
 * the scope of each binding decides whether several fragments share one instance.
 */
package com.renvirel.resdiaryplus.ui.fullBookingProcess;

import app.di2.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FullBookingProcessContainerFragment_MembersInjector implements MembersInjector<FullBookingProcessContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FullBookingProcessContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FullBookingProcessContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FullBookingProcessContainerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FullBookingProcessContainerFragment instance) {
    // The base-class field is set first through the DaggerFragment injector, so the superclass
    // state is in place before the subclass field is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FullBookingProcessContainerFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory must remain visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
