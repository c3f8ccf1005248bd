/*
 * Dagger factory for a GetBraroTiaClient: get() passes the Retrofit from retrofitProvider to
 * ServiceModule.provideGetBraroTiaClient and returns the result.
 */
package app.network2;

import app.api.GetBraroTiaClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideGetBraroTiaClientFactory implements Factory<GetBraroTiaClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideGetBraroTiaClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call reads the provider and calls the module again, keeping nothing, and a null result
   * makes checkNotNullFromProvides throw.
   */
  @Override
  public GetBraroTiaClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideGetBraroTiaClient(retrofitProvider.get()));
  }

  public static ProvideGetBraroTiaClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideGetBraroTiaClientFactory(module, retrofitProvider);
  }
}
