/*
 * Supplies States objects through Dagger's Factory interface, constructing one per get().
 */
package com.renvirel.resdiaryplus.models.stateModels;

import dagger.internal.Factory;

public final class States_Factory implements Factory<States> {
  @Override
  public States get() {
    return newInstance();
  }

  public static States_Factory create() {
    // Hands out the one shared, stateless factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static States newInstance() {
    return new States();
  }

  private static final class InstanceHolder {
    private static final States_Factory INSTANCE = new States_Factory();
  }
}
