package com.renvirel.resdiaryplus.models.stateModels;

import cg.e_2;

import events.BookingEvent;

import ii.N_2;

import livedata.MutableResponseLiveData;

import zg.a_2;

public final class TablePlanStateModel_Factory implements e_2<TablePlanStateModel> {
  private final a_2<MutableResponseLiveData<BookingEvent>> responseLiveDataProvider;

  private final a_2<N_2> uiCoroutineScopeProvider;

  /**
   * The factory keeps the two sources rather than their values, so each get() may receive fresh
   * ones.
   */
  public TablePlanStateModel_Factory(
      a_2<MutableResponseLiveData<BookingEvent>> responseLiveDataProvider,
      a_2<N_2> uiCoroutineScopeProvider) {
    this.responseLiveDataProvider = responseLiveDataProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
  }

  @Override
  public TablePlanStateModel get() {
    // Both sources are read on every call, the response data first and then the UI scope. Each
    // call yields a new TablePlanStateModel.
    return newInstance(responseLiveDataProvider.get(), uiCoroutineScopeProvider.get());
  }

  public static TablePlanStateModel_Factory create(
      a_2<MutableResponseLiveData<BookingEvent>> responseLiveDataProvider,
      a_2<N_2> uiCoroutineScopeProvider) {
    return new TablePlanStateModel_Factory(responseLiveDataProvider, uiCoroutineScopeProvider);
  }

  public static TablePlanStateModel newInstance(
      MutableResponseLiveData<BookingEvent> responseLiveData, N_2 uiCoroutineScope) {
    return new TablePlanStateModel(responseLiveData, uiCoroutineScope);
  }
}
