/*
 * Makes TablePlanViewController instances with no dependencies, so one shared factory object is
 * enough.
 */
package com.renvirel.resdiaryplus.ui.main.tableplan;

import dagger.internal.Factory;

public final class TablePlanViewController_Factory implements Factory<TablePlanViewController> {
  @Override
  public TablePlanViewController get() {
    return newInstance();
  }

  public static TablePlanViewController_Factory create() {
    // The holder class is only initialised on the first call, which creates the single instance
    // lazily and without locking.
    return InstanceHolder.INSTANCE;
  }

  public static TablePlanViewController newInstance() {
    return new TablePlanViewController();
  }

  private static final class InstanceHolder {
    private static final TablePlanViewController_Factory INSTANCE = new TablePlanViewController_Factory();
  }
}
