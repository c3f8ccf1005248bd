/*
 * Dagger factory for ReallocateBookingClient: get() takes a Retrofit from the held provider and
 * has ServiceModule build the client from it. create() is the static entry point a component uses.
 */
package app.network2;

import app.api.ReallocateBookingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideReallocateBookingClientFactory implements Factory<ReallocateBookingClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideReallocateBookingClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReallocateBookingClient get() {
    // Any null from the module throws a NullPointerException here, so it never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideReallocateBookingClient(retrofitProvider.get()));
  }

  public static ProvideReallocateBookingClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideReallocateBookingClientFactory(module, retrofitProvider);
  }
}
