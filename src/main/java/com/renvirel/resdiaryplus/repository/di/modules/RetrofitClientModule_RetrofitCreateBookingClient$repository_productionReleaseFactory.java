/*
 * Supplies a RetrofitCreateBookingClient to dependency injection: each get takes a Retrofit from
 * its provider, gives it to the module's retrofitCreateBookingClient$resdiaryplus and rejects a
 * null result.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCreateBookingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitCreateBookingClient$repository_productionReleaseFactory implements Factory<RetrofitCreateBookingClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitCreateBookingClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // The Retrofit is resolved only here, and nothing is cached, so each call asks the module for a
  // new answer.
  @Override
  public RetrofitCreateBookingClient get() {
    return retrofitCreateBookingClient$repository_productionRelease(module, retrofitProvider.get());
  }

  // Wraps the arguments only; no Retrofit is resolved at this point.
  public static RetrofitClientModule_RetrofitCreateBookingClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitCreateBookingClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Needs no factory instance; a null from the module raises NullPointerException with the shown
  // message.
  public static RetrofitCreateBookingClient retrofitCreateBookingClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitCreateBookingClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
