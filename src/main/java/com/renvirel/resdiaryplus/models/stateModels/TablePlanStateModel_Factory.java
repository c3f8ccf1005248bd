/*
 * Supplies TablePlanStateModel objects through Dagger's Factory interface, wiring each one to a
 * MutableSharedFlow of BookingEvent values and a CoroutineScope drawn from two stored providers.
 */
package com.renvirel.resdiaryplus.models.stateModels;

import dagger.internal.Factory;

import event.BookingEvent;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableSharedFlow;

import javax.inject.Provider;

public final class TablePlanStateModel_Factory implements Factory<TablePlanStateModel> {
  /**
   * Source of the BookingEvent flow handed to each new model.
   */
  private final Provider<MutableSharedFlow<BookingEvent>> responseLiveDataProvider;

  private final Provider<CoroutineScope> uiCoroutineScopeProvider;

  public TablePlanStateModel_Factory(
      Provider<MutableSharedFlow<BookingEvent>> responseLiveDataProvider,
      Provider<CoroutineScope> uiCoroutineScopeProvider) {
    this.responseLiveDataProvider = responseLiveDataProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
  }

  @Override
  public TablePlanStateModel get() {
    // Both providers are queried on each call, in argument order, so the flow and the scope are
    // resolved anew for each model unless their bindings are scoped.
    return newInstance(responseLiveDataProvider.get(), uiCoroutineScopeProvider.get());
  }

  public static TablePlanStateModel_Factory create(
      Provider<MutableSharedFlow<BookingEvent>> responseLiveDataProvider,
      Provider<CoroutineScope> uiCoroutineScopeProvider) {
    return new TablePlanStateModel_Factory(responseLiveDataProvider, uiCoroutineScopeProvider);
  }

  /**
   * Takes already resolved values, letting callers build a model without going through the
   * providers.
   */
  public static TablePlanStateModel newInstance(
      MutableSharedFlow<BookingEvent> responseLiveData, CoroutineScope uiCoroutineScope) {
    return new TablePlanStateModel(responseLiveData, uiCoroutineScope);
  }
}
