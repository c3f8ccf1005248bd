package app.di2;

import base.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the dispatcher provider that DependencyProvider builds; a new one on each get().
 */
public final class NavigationModule_Factory implements Factory<DispatcherProvider> {
  private final DependencyProvider module;

  public NavigationModule_Factory(DependencyProvider module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return Preconditions.checkNotNullFromProvides(module.provideClient());
  }

  public static NavigationModule_Factory create(DependencyProvider module) {
    return new NavigationModule_Factory(module);
  }
}
