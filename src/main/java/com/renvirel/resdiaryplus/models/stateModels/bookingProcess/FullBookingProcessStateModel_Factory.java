/*
 * Supplies FullBookingProcessStateModel objects through Dagger's Factory interface; with no
 * dependencies to resolve, get() just constructs a new model each time.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess;

import dagger.internal.Factory;

public final class FullBookingProcessStateModel_Factory implements Factory<FullBookingProcessStateModel> {
  @Override
  public FullBookingProcessStateModel get() {
    return newInstance();
  }

  public static FullBookingProcessStateModel_Factory create() {
    // Returns the one shared factory rather than a new one.
    return InstanceHolder.INSTANCE;
  }

  public static FullBookingProcessStateModel newInstance() {
    return new FullBookingProcessStateModel();
  }

  private static final class InstanceHolder {
    private static final FullBookingProcessStateModel_Factory INSTANCE = new FullBookingProcessStateModel_Factory();
  }
}
