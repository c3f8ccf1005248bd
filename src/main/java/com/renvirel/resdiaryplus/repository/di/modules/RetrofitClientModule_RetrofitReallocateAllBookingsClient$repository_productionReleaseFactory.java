/*
 * Supplies a RetrofitReallocateAllBookingsClient to dependency injection: every get takes a
 * Retrofit from its provider and gives it to the module's
 * retrofitReallocateAllBookingsClient$resdiaryplus, rejecting a null result.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitReallocateAllBookingsClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitReallocateAllBookingsClient$repository_productionReleaseFactory implements Factory<RetrofitReallocateAllBookingsClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitReallocateAllBookingsClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Resolves the Retrofit at call time and keeps no client, so each call reaches the module anew.
  @Override
  public RetrofitReallocateAllBookingsClient get() {
    return retrofitReallocateAllBookingsClient$repository_productionRelease(module, retrofitProvider.get());
  }

  // Only wraps the given module and provider; no Retrofit is looked up yet.
  public static RetrofitClientModule_RetrofitReallocateAllBookingsClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitReallocateAllBookingsClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Can be called directly with a module and Retrofit; throws NullPointerException if the module
  // returns null.
  public static RetrofitReallocateAllBookingsClient retrofitReallocateAllBookingsClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitReallocateAllBookingsClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
