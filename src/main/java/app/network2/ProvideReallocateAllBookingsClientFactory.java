/*
 * Dagger factory for a ReallocateAllBookingsClient, made by
 * ServiceModule.provideReallocateAllBookingsClient from the Retrofit that retrofitProvider
 * supplies.
 */
package app.network2;

import app.api.ReallocateAllBookingsClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideReallocateAllBookingsClientFactory implements Factory<ReallocateAllBookingsClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideReallocateAllBookingsClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Builds again on every call, with a fresh provider read and no stored instance, and a null from
   * the module ends in an exception from checkNotNullFromProvides.
   */
  @Override
  public ReallocateAllBookingsClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideReallocateAllBookingsClient(retrofitProvider.get()));
  }

  /**
   * Stores the module and provider without reading the provider.
   */
  public static ProvideReallocateAllBookingsClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideReallocateAllBookingsClientFactory(module, retrofitProvider);
  }
}
