/*
 * Provides SingleBookingClient to Dagger: get() hands the current Retrofit from its provider to
 * ServiceModule and returns the client the module creates.
 */
package app.network2;

import app.api.SingleBookingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideSingleBookingClientFactory implements Factory<SingleBookingClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideSingleBookingClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SingleBookingClient get() {
    // Nothing is cached in this factory, and a null from the module raises NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideSingleBookingClient(retrofitProvider.get()));
  }

  public static ProvideSingleBookingClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideSingleBookingClientFactory(module, retrofitProvider);
  }
}
