/*
 * Runs MainViewModel's single member-injection step, which only calls getTablePlanRestaurantModel
 * on the instance.
 */
package com.renvirel.resdiaryplus.ui.main;

import com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel;

import dagger.MembersInjector;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  public MainViewModel_MembersInjector() {
  }

  public static MembersInjector<MainViewModel> create() {
    return new MainViewModel_MembersInjector();
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    injectGetTablePlanRestaurantModel(instance);
  }

  /**
   * Returns the getter's result so callers may use it; MainViewModel_Factory.get ignores it.
   */
  public static ITablePlanRestaurantModel injectGetTablePlanRestaurantModel(MainViewModel instance) {
    return instance.getTablePlanRestaurantModel();
  }
}
