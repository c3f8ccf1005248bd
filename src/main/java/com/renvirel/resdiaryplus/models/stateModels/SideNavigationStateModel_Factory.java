/*
 * Supplies SideNavigationStateModel objects through Dagger's Factory interface, producing a new
 * instance on every get() rather than caching one.
 */
package com.renvirel.resdiaryplus.models.stateModels;

import dagger.internal.Factory;

public final class SideNavigationStateModel_Factory implements Factory<SideNavigationStateModel> {
  @Override
  public SideNavigationStateModel get() {
    return newInstance();
  }

  public static SideNavigationStateModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SideNavigationStateModel newInstance() {
    return new SideNavigationStateModel();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this on first access to InstanceHolder, and class initialization ensures
     * only one is made even under concurrent first calls.
     */
    private static final SideNavigationStateModel_Factory INSTANCE = new SideNavigationStateModel_Factory();
  }
}
