/*
 * Sets MyApplication's two injected fields from providers. injectMembers asks each provider for
 * one value and writes it through the static helpers. A component that already has the values can
 * call the helpers directly.
 */
package com.renvirel.resdiaryplus;

import app.tableplan2.TablePlanListener;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Fills MyApplication's injected fields: the dispatching injector that activities are injected
 * through, and the table plan listener.
 */
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TablePlanListener> tablePlanListenerProvider;

  public MyApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TablePlanListener> tablePlanListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tablePlanListenerProvider = tablePlanListenerProvider;
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Each provider is asked once per injection; whether it returns a shared or a new object
    // depends on its binding.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTablePlanListener(instance, tablePlanListenerProvider.get());
  }

  public static void injectAndroidInjector(MyApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Assigns the field directly. This works from Java because a Kotlin lateinit property exposes
    // its backing field with the property's visibility.
    instance.androidInjector = androidInjector;
  }

  public static void injectTablePlanListener(MyApplication instance, TablePlanListener listener) {
    instance.tablePlanListener = listener;
  }
}
