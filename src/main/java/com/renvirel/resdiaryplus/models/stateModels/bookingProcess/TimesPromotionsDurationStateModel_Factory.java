/*
 * Supplies TimesPromotionsDurationStateModel objects through Dagger's Factory interface; the model
 * needs no injected values, so get() and newInstance both return a fresh one.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess;

import dagger.internal.Factory;

public final class TimesPromotionsDurationStateModel_Factory implements Factory<TimesPromotionsDurationStateModel> {
  @Override
  public TimesPromotionsDurationStateModel get() {
    return newInstance();
  }

  public static TimesPromotionsDurationStateModel_Factory create() {
    // Reuses the holder's single factory, which has no state that could differ between callers.
    return InstanceHolder.INSTANCE;
  }

  public static TimesPromotionsDurationStateModel newInstance() {
    return new TimesPromotionsDurationStateModel();
  }

  private static final class InstanceHolder {
    private static final TimesPromotionsDurationStateModel_Factory INSTANCE = new TimesPromotionsDurationStateModel_Factory();
  }
}
