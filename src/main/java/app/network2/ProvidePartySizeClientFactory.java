/*
 * Dagger factory for a PartySizeClient, built by ServiceModule.providePartySizeClient from the
 * Retrofit the provider returns.
 */
package app.network2;

import app.api.PartySizeClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvidePartySizeClientFactory implements Factory<PartySizeClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvidePartySizeClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No result is kept, so each call fetches a Retrofit and rebuilds, and a null from the module
   * makes checkNotNullFromProvides throw.
   */
  @Override
  public PartySizeClient get() {
    return Preconditions.checkNotNullFromProvides(module.providePartySizeClient(retrofitProvider.get()));
  }

  public static ProvidePartySizeClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvidePartySizeClientFactory(module, retrofitProvider);
  }
}
