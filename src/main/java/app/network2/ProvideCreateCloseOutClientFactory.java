/*
 * Dagger factory that hands the provided Retrofit to ServiceModule.provideCreateCloseOutClient and
 * returns the resulting CreateCloseOutClient.
 */
package app.network2;

import app.api.CreateCloseOutClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideCreateCloseOutClientFactory implements Factory<CreateCloseOutClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCreateCloseOutClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * There is no caching: each call reads the provider and runs the module again, and
   * checkNotNullFromProvides stops a null client with an exception.
   */
  @Override
  public CreateCloseOutClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideCreateCloseOutClient(retrofitProvider.get()));
  }

  public static ProvideCreateCloseOutClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideCreateCloseOutClientFactory(module, retrofitProvider);
  }
}
