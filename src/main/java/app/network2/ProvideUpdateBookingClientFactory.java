/*
 * Provides UpdateBookingClient for injection by having ServiceModule build it from the Retrofit
 * the held provider returns on each get().
 */
package app.network2;

import app.api.UpdateBookingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideUpdateBookingClientFactory implements Factory<UpdateBookingClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideUpdateBookingClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateBookingClient get() {
    // The factory stores no client of its own; checkNotNullFromProvides turns a null from the
    // module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateBookingClient(retrofitProvider.get()));
  }

  public static ProvideUpdateBookingClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideUpdateBookingClientFactory(module, retrofitProvider);
  }
}
