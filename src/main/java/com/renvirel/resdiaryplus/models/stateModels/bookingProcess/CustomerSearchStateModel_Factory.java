/*
 * Supplies CustomerSearchStateModel objects through Dagger's Factory interface; nothing is cached,
 * so each get() returns a newly constructed model.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess;

import dagger.internal.Factory;

public final class CustomerSearchStateModel_Factory implements Factory<CustomerSearchStateModel> {
  @Override
  public CustomerSearchStateModel get() {
    return newInstance();
  }

  public static CustomerSearchStateModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerSearchStateModel newInstance() {
    return new CustomerSearchStateModel();
  }

  private static final class InstanceHolder {
    /**
     * Lazily created, shared factory instance that create returns.
     */
    private static final CustomerSearchStateModel_Factory INSTANCE = new CustomerSearchStateModel_Factory();
  }
}
