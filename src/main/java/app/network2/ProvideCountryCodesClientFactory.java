/*
 * Dagger factory for a CountryCodesClient: get() builds one with
 * ServiceModule.provideCountryCodesClient from the Retrofit the provider yields.
 */
package app.network2;

import app.api.CountryCodesClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideCountryCodesClientFactory implements Factory<CountryCodesClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCountryCodesClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * This class keeps no instance between calls, so each get() rebuilds, and a null from the module
   * ends in an exception from checkNotNullFromProvides.
   */
  @Override
  public CountryCodesClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideCountryCodesClient(retrofitProvider.get()));
  }

  public static ProvideCountryCodesClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideCountryCodesClientFactory(module, retrofitProvider);
  }
}
