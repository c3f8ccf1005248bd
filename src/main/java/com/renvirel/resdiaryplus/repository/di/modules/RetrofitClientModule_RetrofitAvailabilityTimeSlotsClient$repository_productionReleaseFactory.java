/*
 * Supplies a RetrofitAvailabilityTimeSlotsClient to dependency injection by taking a Retrofit from
 * its provider on each get and handing it to retrofitAvailabilityTimeSlotsClient$resdiaryplus on
 * the module, then refusing a null result.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAvailabilityTimeSlotsClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitAvailabilityTimeSlotsClient$repository_productionReleaseFactory implements Factory<RetrofitAvailabilityTimeSlotsClient> {
  private final RetrofitClientModule module;

  // Held as a provider rather than a Retrofit, so resolution waits until get is called.
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitAvailabilityTimeSlotsClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // No client is cached here; every call resolves a Retrofit and asks the module again.
  @Override
  public RetrofitAvailabilityTimeSlotsClient get() {
    return retrofitAvailabilityTimeSlotsClient$repository_productionRelease(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_RetrofitAvailabilityTimeSlotsClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitAvailabilityTimeSlotsClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Callable without a factory instance; throws NullPointerException with the shown message if the
  // module returns null.
  public static RetrofitAvailabilityTimeSlotsClient retrofitAvailabilityTimeSlotsClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitAvailabilityTimeSlotsClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
