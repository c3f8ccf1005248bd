/*
 * Dagger factory for a CreateCustomerClient, built by ServiceModule.provideCreateCustomerClient
 * from the Retrofit that retrofitProvider supplies.
 */
package app.network2;

import app.api.CreateCustomerClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideCreateCustomerClientFactory implements Factory<CreateCustomerClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCreateCustomerClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each get() repeats the provider read and the module call, so this class shares no client
   * between calls, and checkNotNullFromProvides throws on a null result.
   */
  @Override
  public CreateCustomerClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideCreateCustomerClient(retrofitProvider.get()));
  }

  public static ProvideCreateCustomerClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideCreateCustomerClientFactory(module, retrofitProvider);
  }
}
