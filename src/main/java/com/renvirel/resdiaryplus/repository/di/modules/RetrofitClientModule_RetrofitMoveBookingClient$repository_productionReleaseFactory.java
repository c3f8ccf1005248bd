/*
 * Supplies a RetrofitMoveBookingClient to dependency injection by resolving a Retrofit from its
 * provider on each get and handing it to retrofitMoveBookingClient$resdiaryplus on the module,
 * which must not return null.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitMoveBookingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitMoveBookingClient$repository_productionReleaseFactory implements Factory<RetrofitMoveBookingClient> {
  private final RetrofitClientModule module;

  // Held as a provider so the Retrofit is resolved per get call, not at construction.
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitMoveBookingClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // No client is cached; each call asks the module again.
  @Override
  public RetrofitMoveBookingClient get() {
    return retrofitMoveBookingClient$repository_productionRelease(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_RetrofitMoveBookingClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitMoveBookingClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Static so it needs no factory; throws NullPointerException with the shown message on a null
  // result.
  public static RetrofitMoveBookingClient retrofitMoveBookingClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitMoveBookingClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
