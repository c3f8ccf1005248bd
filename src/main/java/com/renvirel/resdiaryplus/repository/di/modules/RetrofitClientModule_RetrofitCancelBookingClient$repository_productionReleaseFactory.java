/*
 * Supplies a RetrofitCancelBookingClient to dependency injection by resolving a Retrofit from its
 * provider on each get and passing it to retrofitCancelBookingClient$resdiaryplus on the module,
 * which must not return null.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCancelBookingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitCancelBookingClient$repository_productionReleaseFactory implements Factory<RetrofitCancelBookingClient> {
  private final RetrofitClientModule module;

  // A provider is kept instead of a Retrofit, deferring its resolution to get.
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitCancelBookingClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Keeps no client between calls, so each call builds its answer from the module again.
  @Override
  public RetrofitCancelBookingClient get() {
    return retrofitCancelBookingClient$repository_productionRelease(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_RetrofitCancelBookingClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitCancelBookingClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Static so it works without a factory; throws NullPointerException when the module returns
  // null.
  public static RetrofitCancelBookingClient retrofitCancelBookingClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitCancelBookingClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
