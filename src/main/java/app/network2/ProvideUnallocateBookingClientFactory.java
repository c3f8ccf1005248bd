/*
 * Dagger factory for UnallocateBookingClient; the held ServiceModule does the building, fed with a
 * Retrofit read from the provider at each get().
 */
package app.network2;

import app.api.UnallocateBookingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideUnallocateBookingClientFactory implements Factory<UnallocateBookingClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideUnallocateBookingClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnallocateBookingClient get() {
    // The provider is read only here, not in the constructor, so Retrofit is resolved lazily; a
    // null result triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUnallocateBookingClient(retrofitProvider.get()));
  }

  public static ProvideUnallocateBookingClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideUnallocateBookingClientFactory(module, retrofitProvider);
  }
}
