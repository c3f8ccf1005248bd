/*
 * Sets the two injectable fields of a TablePlanFragment: the Android injector held by
 * DaggerFragment, and the fragment's ViewModelFactory, stored under the name viewModeFactory. The
 * providers are kept from construction. On each injectMembers call, one value is taken from each
 * and assigned, base class field first.
 */
package com.renvirel.resdiaryplus.ui.main.tableplan;

import app.di2.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TablePlanFragment_MembersInjector implements MembersInjector<TablePlanFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Provides the ViewModelFactory that injectViewModeFactory writes into the fragment.
   */
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public TablePlanFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<TablePlanFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new TablePlanFragment_MembersInjector(androidInjectorProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(TablePlanFragment instance) {
    // The providers are read at injection time rather than at construction, so a factory built
    // early still hands out current values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(TablePlanFragment instance,
      ViewModelFactory viewModeFactory) {
    // Assigns the fragment field directly, so viewModeFactory must be non-private. Renaming that
    // field means renaming it here and in the injector method too.
    instance.viewModeFactory = viewModeFactory;
  }
}
