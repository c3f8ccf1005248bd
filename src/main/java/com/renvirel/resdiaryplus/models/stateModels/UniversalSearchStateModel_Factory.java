/*
 * Supplies UniversalSearchStateModel objects through Dagger's Factory interface, creating a new
 * one on each get() with no injected dependencies.
 */
package com.renvirel.resdiaryplus.models.stateModels;

import dagger.internal.Factory;

public final class UniversalSearchStateModel_Factory implements Factory<UniversalSearchStateModel> {
  @Override
  public UniversalSearchStateModel get() {
    return newInstance();
  }

  public static UniversalSearchStateModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UniversalSearchStateModel newInstance() {
    return new UniversalSearchStateModel();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first use of create, and then shared by every caller.
     */
    private static final UniversalSearchStateModel_Factory INSTANCE = new UniversalSearchStateModel_Factory();
  }
}
