/*
 * Builds BookingSummaryPagerAdapter instances, each around a MainViewModel taken from a provider.
 * get() asks the provider for a view model and passes it to newInstance, which calls the adapter's
 * constructor.
 */
package com.renvirel.resdiaryplus.ui.main.bookingSummaryCard;

import com.renvirel.resdiaryplus.ui.main.MainViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingSummaryPagerAdapter_Factory implements Factory<BookingSummaryPagerAdapter> {
  private final Provider<MainViewModel> mainViewModelProvider;

  public BookingSummaryPagerAdapter_Factory(Provider<MainViewModel> mainViewModelProvider) {
    this.mainViewModelProvider = mainViewModelProvider;
  }

  @Override
  public BookingSummaryPagerAdapter get() {
    // Each get() builds a new adapter. Whether they share a view model depends on the provider's
    // scope.
    return newInstance(mainViewModelProvider.get());
  }

  public static BookingSummaryPagerAdapter_Factory create(
      Provider<MainViewModel> mainViewModelProvider) {
    return new BookingSummaryPagerAdapter_Factory(mainViewModelProvider);
  }

  /**
   * Lets a caller that already holds a MainViewModel build the adapter without a provider.
   */
  public static BookingSummaryPagerAdapter newInstance(MainViewModel mainViewModel) {
    return new BookingSummaryPagerAdapter(mainViewModel);
  }
}
