/*
 * Dagger factory for an AvailabilityTimeSlotsClient, made by
 * ServiceModule.provideAvailabilityTimeSlotsClient from the Retrofit its provider supplies.
 */
package app.network2;

import app.api.AvailabilityTimeSlotsClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideAvailabilityTimeSlotsClientFactory implements Factory<AvailabilityTimeSlotsClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideAvailabilityTimeSlotsClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Runs the module method anew on every call with a freshly fetched Retrofit, and
   * checkNotNullFromProvides rejects a null return with an exception.
   */
  @Override
  public AvailabilityTimeSlotsClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideAvailabilityTimeSlotsClient(retrofitProvider.get()));
  }

  /**
   * Builds the factory without reading the provider.
   */
  public static ProvideAvailabilityTimeSlotsClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideAvailabilityTimeSlotsClientFactory(module, retrofitProvider);
  }
}
