/*
 * Dagger factory that builds an AccessIdMigrationClient by passing the Retrofit from its provider
 * to ServiceModule.provideAccessIdMigrationClient. The constructor only stores the module and the
 * provider, so nothing is built until get().
 */
package app.network2;

import app.api.AccessIdMigrationClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideAccessIdMigrationClientFactory implements Factory<AccessIdMigrationClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideAccessIdMigrationClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches a Retrofit and runs the module method again, caching nothing, and a null
   * result makes checkNotNullFromProvides throw.
   */
  @Override
  public AccessIdMigrationClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideAccessIdMigrationClient(retrofitProvider.get()));
  }

  public static ProvideAccessIdMigrationClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideAccessIdMigrationClientFactory(module, retrofitProvider);
  }
}
