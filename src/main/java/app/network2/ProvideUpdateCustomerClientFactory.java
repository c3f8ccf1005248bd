/*
 * Dagger factory for UpdateCustomerClient; get() asks the provider for Retrofit and passes it to
 * ServiceModule, which creates the client.
 */
package app.network2;

import app.api.UpdateCustomerClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideUpdateCustomerClientFactory implements Factory<UpdateCustomerClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideUpdateCustomerClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateCustomerClient get() {
    // The module is called afresh on every get(), and a null client is rejected with
    // NullPointerException before anyone receives it.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateCustomerClient(retrofitProvider.get()));
  }

  public static ProvideUpdateCustomerClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideUpdateCustomerClientFactory(module, retrofitProvider);
  }
}
