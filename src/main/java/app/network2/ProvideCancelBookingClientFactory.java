/*
 * Dagger factory whose get() passes the provided Retrofit to
 * ServiceModule.provideCancelBookingClient and returns the CancelBookingClient it builds.
 */
package app.network2;

import app.api.CancelBookingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideCancelBookingClientFactory implements Factory<CancelBookingClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCancelBookingClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * With no stored result, every call reaches the module again, and a null from it makes
   * checkNotNullFromProvides throw.
   */
  @Override
  public CancelBookingClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideCancelBookingClient(retrofitProvider.get()));
  }

  /**
   * Only stores its arguments and reads nothing yet.
   */
  public static ProvideCancelBookingClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideCancelBookingClientFactory(module, retrofitProvider);
  }
}
