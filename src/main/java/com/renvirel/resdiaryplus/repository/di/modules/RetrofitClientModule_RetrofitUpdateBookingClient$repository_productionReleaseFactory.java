/*
 * Yields the booking-update Retrofit client. get() resolves the Retrofit provider, then the static
 * method asks the module to turn that Retrofit into the client and checks that the result is not
 * null.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateBookingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitUpdateBookingClient$repository_productionReleaseFactory implements Factory<RetrofitUpdateBookingClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  // Neither argument is checked here; a null module or provider only shows up as a
  // NullPointerException when get() runs.
  public RetrofitClientModule_RetrofitUpdateBookingClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitUpdateBookingClient get() {
    return retrofitUpdateBookingClient$repository_productionRelease(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_RetrofitUpdateBookingClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitUpdateBookingClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Usable without a factory instance, for example by code that already holds a Retrofit; the null
  // check still applies.
  public static RetrofitUpdateBookingClient retrofitUpdateBookingClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitUpdateBookingClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
