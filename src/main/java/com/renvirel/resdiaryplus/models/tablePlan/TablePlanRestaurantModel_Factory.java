/*
 * Dagger factory that builds a new TablePlanRestaurantModel on each get() call, while create()
 * returns one shared factory instance that the nested holder class creates on first use.
 */
package com.renvirel.resdiaryplus.models.tablePlan;

import dagger.internal.Factory;

public final class TablePlanRestaurantModel_Factory implements Factory<TablePlanRestaurantModel> {
  @Override
  public TablePlanRestaurantModel get() {
    return newInstance();
  }

  public static TablePlanRestaurantModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TablePlanRestaurantModel newInstance() {
    return new TablePlanRestaurantModel();
  }

  private static final class InstanceHolder {
    private static final TablePlanRestaurantModel_Factory INSTANCE = new TablePlanRestaurantModel_Factory();
  }
}
