/*
 * Supplies OutstandingPayments through Dagger's Factory interface; each get() constructs a new
 * instance with no arguments.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras;

import dagger.internal.Factory;

public final class OutstandingPayments_Factory implements Factory<OutstandingPayments> {
  @Override
  public OutstandingPayments get() {
    return newInstance();
  }

  public static OutstandingPayments_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutstandingPayments newInstance() {
    return new OutstandingPayments();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on the first call to create, so every caller shares this one stateless factory.
     */
    private static final OutstandingPayments_Factory INSTANCE = new OutstandingPayments_Factory();
  }
}
