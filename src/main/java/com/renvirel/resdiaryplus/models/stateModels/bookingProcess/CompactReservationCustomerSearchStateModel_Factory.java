/*
 * Supplies CompactReservationCustomerSearchStateModel objects through Dagger's Factory interface,
 * producing a fresh instance per get() because the model takes no constructor arguments.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess;

import dagger.internal.Factory;

public final class CompactReservationCustomerSearchStateModel_Factory implements Factory<CompactReservationCustomerSearchStateModel> {
  @Override
  public CompactReservationCustomerSearchStateModel get() {
    return newInstance();
  }

  public static CompactReservationCustomerSearchStateModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompactReservationCustomerSearchStateModel newInstance() {
    return new CompactReservationCustomerSearchStateModel();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder defers building this factory until create first runs, and JVM class
     * initialization ensures only one is made.
     */
    private static final CompactReservationCustomerSearchStateModel_Factory INSTANCE = new CompactReservationCustomerSearchStateModel_Factory();
  }
}
