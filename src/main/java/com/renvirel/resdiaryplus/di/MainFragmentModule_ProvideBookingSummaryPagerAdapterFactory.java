/*
 * Builds a BookingSummaryPagerAdapter for Dagger by handing a ViewModelFactory to
 * MainFragmentModule's provide method. get() and the static helper share that path: get() resolves
 * the ViewModelFactory from its provider, then the helper calls the module and checks the result.
 * A null adapter from the module ends in NullPointerException rather than reaching the caller.
 */
package com.renvirel.resdiaryplus.di;

import app.di2.ViewModelFactory;

import com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module and the provider are fixed at construction. The ViewModelFactory is resolved
 * lazily, on each get() rather than once.
 */
public final class MainFragmentModule_ProvideBookingSummaryPagerAdapterFactory implements Factory<BookingSummaryPagerAdapter> {
  private final MainFragmentModule module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MainFragmentModule_ProvideBookingSummaryPagerAdapterFactory(MainFragmentModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public BookingSummaryPagerAdapter get() {
    return provideBookingSummaryPagerAdapter(module, viewModelFactoryProvider.get());
  }

  /**
   * create is a static alias for the constructor and stores the same two references.
   */
  public static MainFragmentModule_ProvideBookingSummaryPagerAdapterFactory create(
      MainFragmentModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MainFragmentModule_ProvideBookingSummaryPagerAdapterFactory(module, viewModelFactoryProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a ViewModelFactory.
   */
  public static BookingSummaryPagerAdapter provideBookingSummaryPagerAdapter(
      MainFragmentModule instance, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(instance.provideBookingSummaryPagerAdapter(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
