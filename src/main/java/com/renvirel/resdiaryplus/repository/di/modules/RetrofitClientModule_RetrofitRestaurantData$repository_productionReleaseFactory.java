/*
 * Supplies a RetrofitRestaurantSetupClient to dependency injection by resolving a Retrofit from
 * its provider on each get and passing it to the module method
 * retrofitRestaurantData$resdiaryplus, refusing a null result.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitRestaurantSetupClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitRestaurantData$repository_productionReleaseFactory implements Factory<RetrofitRestaurantSetupClient> {
  private final RetrofitClientModule module;

  // A provider, not a Retrofit, so resolution is deferred until get.
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitRestaurantData$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Nothing is cached here; each call resolves a Retrofit and asks the module again.
  @Override
  public RetrofitRestaurantSetupClient get() {
    return retrofitRestaurantData$repository_productionRelease(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_RetrofitRestaurantData$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitRestaurantData$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Works without a factory instance; a null from the module throws NullPointerException.
  public static RetrofitRestaurantSetupClient retrofitRestaurantData$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitRestaurantData$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
