/*
 * Supplies a DispatcherProvider to Dagger by delegating to the DispatchersModule it was built
 * with, and rejects a null result.
 */
package com.renvirel.resdiaryplus.di;

import com.renvirel.resdiaryplus.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatchersModule_ProvideDispatchersProviderFactory implements Factory<DispatcherProvider> {
  private final DispatchersModule module;

  public DispatchersModule_ProvideDispatchersProviderFactory(DispatchersModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    // Each get() calls the module method again, and nothing is cached here.
    return provideDispatchersProvider(module);
  }

  public static DispatchersModule_ProvideDispatchersProviderFactory create(
      DispatchersModule module) {
    return new DispatchersModule_ProvideDispatchersProviderFactory(module);
  }

  public static DispatcherProvider provideDispatchersProvider(DispatchersModule instance) {
    // A null from the module throws NullPointerException with this message instead of passing null
    // into the graph.
    return Preconditions.checkNotNull(instance.provideDispatchersProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
