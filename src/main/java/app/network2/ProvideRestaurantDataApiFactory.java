/*
 * Dagger factory that builds RestaurantDataApi on demand: it keeps the module and a Retrofit
 * provider from construction and combines them in get().
 */
package app.network2;

import app.api.RestaurantDataApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideRestaurantDataApiFactory implements Factory<RestaurantDataApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideRestaurantDataApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestaurantDataApi get() {
    // Retrofit is fetched from its provider on each call, before the module runs; a null client
    // fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRestaurantDataApi(retrofitProvider.get()));
  }

  public static ProvideRestaurantDataApiFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideRestaurantDataApiFactory(module, retrofitProvider);
  }
}
