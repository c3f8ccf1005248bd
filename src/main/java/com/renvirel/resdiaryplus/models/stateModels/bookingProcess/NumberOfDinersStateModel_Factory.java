/*
 * Supplies NumberOfDinersStateModel objects through Dagger's Factory interface, creating a new
 * instance on every get() call.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess;

import dagger.internal.Factory;

public final class NumberOfDinersStateModel_Factory implements Factory<NumberOfDinersStateModel> {
  @Override
  public NumberOfDinersStateModel get() {
    return newInstance();
  }

  public static NumberOfDinersStateModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NumberOfDinersStateModel newInstance() {
    return new NumberOfDinersStateModel();
  }

  private static final class InstanceHolder {
    /**
     * Lazily initialized when create is first called, then reused by all later callers.
     */
    private static final NumberOfDinersStateModel_Factory INSTANCE = new NumberOfDinersStateModel_Factory();
  }
}
