/*
 * Dagger factory that supplies a CreateBookingClient by calling
 * ServiceModule.provideCreateBookingClient with the Retrofit from retrofitProvider.
 */
package app.network2;

import app.api.CreateBookingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideCreateBookingClientFactory implements Factory<CreateBookingClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCreateBookingClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call fetches the Retrofit anew and rebuilds the client, holding nothing, and
   * checkNotNullFromProvides throws if the module returns null.
   */
  @Override
  public CreateBookingClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideCreateBookingClient(retrofitProvider.get()));
  }

  public static ProvideCreateBookingClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideCreateBookingClientFactory(module, retrofitProvider);
  }
}
