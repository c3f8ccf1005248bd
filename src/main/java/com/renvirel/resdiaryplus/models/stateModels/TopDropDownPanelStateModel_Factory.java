/*
 * Supplies TopDropDownPanelStateModel objects through Dagger's Factory interface; since the model
 * takes no dependencies, get() simply forwards to the no-argument newInstance.
 */
package com.renvirel.resdiaryplus.models.stateModels;

import dagger.internal.Factory;

public final class TopDropDownPanelStateModel_Factory implements Factory<TopDropDownPanelStateModel> {
  @Override
  public TopDropDownPanelStateModel get() {
    return newInstance();
  }

  public static TopDropDownPanelStateModel_Factory create() {
    // Reuses the single holder-owned factory instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static TopDropDownPanelStateModel newInstance() {
    return new TopDropDownPanelStateModel();
  }

  private static final class InstanceHolder {
    private static final TopDropDownPanelStateModel_Factory INSTANCE = new TopDropDownPanelStateModel_Factory();
  }
}
