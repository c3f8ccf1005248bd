/*
 * Dagger factory that asks ServiceModule.provideAvailableTablesClient for an
 * AvailableTablesClient, feeding it the Retrofit from retrofitProvider.
 */
package app.network2;

import app.api.AvailableTablesClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideAvailableTablesClientFactory implements Factory<AvailableTablesClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideAvailableTablesClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here: each get() reads the provider and calls the module again, and
   * checkNotNullFromProvides throws if the module yields null.
   */
  @Override
  public AvailableTablesClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideAvailableTablesClient(retrofitProvider.get()));
  }

  public static ProvideAvailableTablesClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideAvailableTablesClientFactory(module, retrofitProvider);
  }
}
