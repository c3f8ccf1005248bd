/*
 * Supplies PaymentsExtraModel objects for Dagger; get() and newInstance both yield a new,
 * dependency-free instance per call.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras;

import dagger.internal.Factory;

public final class PaymentsExtraModel_Factory implements Factory<PaymentsExtraModel> {
  @Override
  public PaymentsExtraModel get() {
    return newInstance();
  }

  public static PaymentsExtraModel_Factory create() {
    // One factory instance is enough because it holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsExtraModel newInstance() {
    return new PaymentsExtraModel();
  }

  private static final class InstanceHolder {
    private static final PaymentsExtraModel_Factory INSTANCE = new PaymentsExtraModel_Factory();
  }
}
