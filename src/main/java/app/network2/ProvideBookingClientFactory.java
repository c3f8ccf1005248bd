/*
 * Dagger factory producing a BookingClient from ServiceModule.provideBookingClient, given the
 * Retrofit that retrofitProvider returns.
 */
package app.network2;

import app.api.BookingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideBookingClientFactory implements Factory<BookingClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideBookingClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each invocation fetches the Retrofit and calls the module once more, keeping no instance, and
   * checkNotNullFromProvides turns a null result into an exception.
   */
  @Override
  public BookingClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideBookingClient(retrofitProvider.get()));
  }

  public static ProvideBookingClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideBookingClientFactory(module, retrofitProvider);
  }
}
