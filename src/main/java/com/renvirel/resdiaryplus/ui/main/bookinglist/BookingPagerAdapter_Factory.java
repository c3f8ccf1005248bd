/*
 * Supplies BookingPagerAdapter objects, each built from a MainViewModel that its provider returns.
 * get() passes that view model to newInstance.
 */
package com.renvirel.resdiaryplus.ui.main.bookinglist;

import com.renvirel.resdiaryplus.ui.main.MainViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingPagerAdapter_Factory implements Factory<BookingPagerAdapter> {
  private final Provider<MainViewModel> mainViewModelProvider;

  public BookingPagerAdapter_Factory(Provider<MainViewModel> mainViewModelProvider) {
    this.mainViewModelProvider = mainViewModelProvider;
  }

  @Override
  public BookingPagerAdapter get() {
    // A new adapter is built on every call. Only the provider decides whether MainViewModel is
    // shared.
    return newInstance(mainViewModelProvider.get());
  }

  public static BookingPagerAdapter_Factory create(Provider<MainViewModel> mainViewModelProvider) {
    return new BookingPagerAdapter_Factory(mainViewModelProvider);
  }

  /**
   * Constructs the adapter directly from a given view model.
   */
  public static BookingPagerAdapter newInstance(MainViewModel mainViewModel) {
    return new BookingPagerAdapter(mainViewModel);
  }
}
