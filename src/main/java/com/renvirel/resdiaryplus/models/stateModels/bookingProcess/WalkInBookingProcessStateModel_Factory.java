/*
 * Supplies WalkInBookingProcessStateModel objects through Dagger's Factory interface, constructing
 * a distinct model on each get() call.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess;

import dagger.internal.Factory;

public final class WalkInBookingProcessStateModel_Factory implements Factory<WalkInBookingProcessStateModel> {
  @Override
  public WalkInBookingProcessStateModel get() {
    return newInstance();
  }

  public static WalkInBookingProcessStateModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalkInBookingProcessStateModel newInstance() {
    return new WalkInBookingProcessStateModel();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building this factory until create first runs, and JVM class
     * initialization then yields exactly one.
     */
    private static final WalkInBookingProcessStateModel_Factory INSTANCE = new WalkInBookingProcessStateModel_Factory();
  }
}
