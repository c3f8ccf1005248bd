/*
 * Supplies PaymentsBookingExtras through Dagger's Factory interface; get() delegates to
 * newInstance, which builds a new object each time.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras;

import dagger.internal.Factory;

public final class PaymentsBookingExtras_Factory implements Factory<PaymentsBookingExtras> {
  @Override
  public PaymentsBookingExtras get() {
    return newInstance();
  }

  public static PaymentsBookingExtras_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsBookingExtras newInstance() {
    return new PaymentsBookingExtras();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, that is, on the first create call.
     */
    private static final PaymentsBookingExtras_Factory INSTANCE = new PaymentsBookingExtras_Factory();
  }
}
