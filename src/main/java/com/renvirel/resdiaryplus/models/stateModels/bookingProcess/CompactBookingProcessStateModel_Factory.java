/*
 * Supplies CompactBookingProcessStateModel objects through Dagger's Factory interface; get() and
 * the static newInstance both call the no-argument constructor, so every call yields a distinct
 * model.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess;

import dagger.internal.Factory;

public final class CompactBookingProcessStateModel_Factory implements Factory<CompactBookingProcessStateModel> {
  @Override
  public CompactBookingProcessStateModel get() {
    return newInstance();
  }

  public static CompactBookingProcessStateModel_Factory create() {
    // Returns the lazily built shared factory, which holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static CompactBookingProcessStateModel newInstance() {
    return new CompactBookingProcessStateModel();
  }

  private static final class InstanceHolder {
    private static final CompactBookingProcessStateModel_Factory INSTANCE = new CompactBookingProcessStateModel_Factory();
  }
}
