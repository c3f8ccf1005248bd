/*
 * Dagger factory that produces a MoveBookingClient by calling
 * ServiceModule.provideMoveBookingClient with the Retrofit from retrofitProvider.
 */
package app.network2;

import app.api.MoveBookingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideMoveBookingClientFactory implements Factory<MoveBookingClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideMoveBookingClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every get() repeats the provider read and the module call and holds no instance, and
   * checkNotNullFromProvides throws if the client is null.
   */
  @Override
  public MoveBookingClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideMoveBookingClient(retrofitProvider.get()));
  }

  public static ProvideMoveBookingClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideMoveBookingClientFactory(module, retrofitProvider);
  }
}
