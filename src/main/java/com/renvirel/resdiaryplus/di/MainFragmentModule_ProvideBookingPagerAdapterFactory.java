/*
 * Supplies a BookingPagerAdapter to Dagger by passing a ViewModelFactory from its provider into
 * MainFragmentModule. The module and provider are fixed at construction, and every get() fetches
 * the ViewModelFactory and calls the module again, with nothing cached. A null adapter is
 * rejected.
 */
package com.renvirel.resdiaryplus.di;

import app.di2.ViewModelFactory;

import com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_ProvideBookingPagerAdapterFactory implements Factory<BookingPagerAdapter> {
  private final MainFragmentModule module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MainFragmentModule_ProvideBookingPagerAdapterFactory(MainFragmentModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public BookingPagerAdapter get() {
    return provideBookingPagerAdapter(module, viewModelFactoryProvider.get());
  }

  public static MainFragmentModule_ProvideBookingPagerAdapterFactory create(MainFragmentModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MainFragmentModule_ProvideBookingPagerAdapterFactory(module, viewModelFactoryProvider);
  }

  /**
   * Static, so a caller that already holds a module and a ViewModelFactory can build an adapter
   * without a factory instance.
   */
  public static BookingPagerAdapter provideBookingPagerAdapter(MainFragmentModule instance,
      ViewModelFactory viewModelFactory) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBookingPagerAdapter(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
