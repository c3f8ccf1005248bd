/*
 * Supplies CustomerDetailsStateModel objects through Dagger's Factory interface, with get()
 * building a new instance each time.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess;

import dagger.internal.Factory;

public final class CustomerDetailsStateModel_Factory implements Factory<CustomerDetailsStateModel> {
  @Override
  public CustomerDetailsStateModel get() {
    return newInstance();
  }

  public static CustomerDetailsStateModel_Factory create() {
    // A single factory serves all callers, since it keeps no state that could differ between them.
    return InstanceHolder.INSTANCE;
  }

  public static CustomerDetailsStateModel newInstance() {
    return new CustomerDetailsStateModel();
  }

  private static final class InstanceHolder {
    private static final CustomerDetailsStateModel_Factory INSTANCE = new CustomerDetailsStateModel_Factory();
  }
}
