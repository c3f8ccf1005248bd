/*
 * Supplies EditCustomerDetailsStateModel objects through Dagger's Factory interface; get()
 * delegates to newInstance, which builds a separate model on each call.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess;

import dagger.internal.Factory;

public final class EditCustomerDetailsStateModel_Factory implements Factory<EditCustomerDetailsStateModel> {
  @Override
  public EditCustomerDetailsStateModel get() {
    return newInstance();
  }

  public static EditCustomerDetailsStateModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditCustomerDetailsStateModel newInstance() {
    return new EditCustomerDetailsStateModel();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first access to InstanceHolder, and shared because the factory has no fields.
     */
    private static final EditCustomerDetailsStateModel_Factory INSTANCE = new EditCustomerDetailsStateModel_Factory();
  }
}
