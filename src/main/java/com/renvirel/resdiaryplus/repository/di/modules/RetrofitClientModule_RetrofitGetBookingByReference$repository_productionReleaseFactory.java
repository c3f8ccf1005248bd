/*
 * Supplies a RetrofitGetBookingByReference to dependency injection: every get resolves a Retrofit
 * from its provider and hands it to the module's retrofitGetBookingByReference$resdiaryplus, whose
 * result must be non-null.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBookingByReference;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitGetBookingByReference$repository_productionReleaseFactory implements Factory<RetrofitGetBookingByReference> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitGetBookingByReference$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Looks up the Retrofit at call time and keeps no result, so repeated calls each ask the module.
  @Override
  public RetrofitGetBookingByReference get() {
    return retrofitGetBookingByReference$repository_productionRelease(module, retrofitProvider.get());
  }

  // Only records the module and provider; nothing is resolved until get.
  public static RetrofitClientModule_RetrofitGetBookingByReference$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitGetBookingByReference$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Static entry point needing no factory; a null from the module throws NullPointerException with
  // the shown message.
  public static RetrofitGetBookingByReference retrofitGetBookingByReference$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitGetBookingByReference$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
