/*
 * Supplies PaymentsAndExtrasCardModel objects through Dagger's Factory interface, constructing a
 * new one per get() since the constructor takes no dependencies.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras;

import dagger.internal.Factory;

public final class PaymentsAndExtrasCardModel_Factory implements Factory<PaymentsAndExtrasCardModel> {
  @Override
  public PaymentsAndExtrasCardModel get() {
    return newInstance();
  }

  public static PaymentsAndExtrasCardModel_Factory create() {
    // Returns the shared holder instance instead of allocating, as the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsAndExtrasCardModel newInstance() {
    return new PaymentsAndExtrasCardModel();
  }

  private static final class InstanceHolder {
    private static final PaymentsAndExtrasCardModel_Factory INSTANCE = new PaymentsAndExtrasCardModel_Factory();
  }
}
