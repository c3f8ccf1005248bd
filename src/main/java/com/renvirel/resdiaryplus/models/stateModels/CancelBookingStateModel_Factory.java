/*
 * Supplies CancelBookingStateModel objects through Dagger's Factory interface; no dependencies are
 * needed, so get() just calls the no-argument constructor.
 */
package com.renvirel.resdiaryplus.models.stateModels;

import dagger.internal.Factory;

public final class CancelBookingStateModel_Factory implements Factory<CancelBookingStateModel> {
  @Override
  public CancelBookingStateModel get() {
    return newInstance();
  }

  public static CancelBookingStateModel_Factory create() {
    // Every call returns the same factory, since it carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static CancelBookingStateModel newInstance() {
    return new CancelBookingStateModel();
  }

  private static final class InstanceHolder {
    private static final CancelBookingStateModel_Factory INSTANCE = new CancelBookingStateModel_Factory();
  }
}
