/*
 * Dagger factory returning a CustomerClient, which ServiceModule.provideCustomerClient makes from
 * the Retrofit given by retrofitProvider.
 */
package app.network2;

import app.api.CustomerClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideCustomerClientFactory implements Factory<CustomerClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCustomerClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each invocation makes a new provider read and module call and keeps nothing, and a null from
   * the module raises an exception in checkNotNullFromProvides.
   */
  @Override
  public CustomerClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideCustomerClient(retrofitProvider.get()));
  }

  public static ProvideCustomerClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideCustomerClientFactory(module, retrofitProvider);
  }
}
