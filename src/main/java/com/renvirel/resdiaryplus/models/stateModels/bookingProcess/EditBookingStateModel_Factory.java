/*
 * Supplies EditBookingStateModel objects through Dagger's Factory interface, calling the
 * no-argument constructor on every get().
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess;

import dagger.internal.Factory;

public final class EditBookingStateModel_Factory implements Factory<EditBookingStateModel> {
  @Override
  public EditBookingStateModel get() {
    return newInstance();
  }

  public static EditBookingStateModel_Factory create() {
    // Always the same factory object, taken from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static EditBookingStateModel newInstance() {
    return new EditBookingStateModel();
  }

  private static final class InstanceHolder {
    private static final EditBookingStateModel_Factory INSTANCE = new EditBookingStateModel_Factory();
  }
}
