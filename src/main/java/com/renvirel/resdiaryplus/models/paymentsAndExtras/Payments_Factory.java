/*
 * Supplies Payments objects through Dagger's Factory interface, building a fresh instance on each
 * get().
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras;

import dagger.internal.Factory;

public final class Payments_Factory implements Factory<Payments> {
  @Override
  public Payments get() {
    return newInstance();
  }

  public static Payments_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Payments newInstance() {
    return new Payments();
  }

  private static final class InstanceHolder {
    /**
     * Lazily created single factory that create returns to every caller.
     */
    private static final Payments_Factory INSTANCE = new Payments_Factory();
  }
}
