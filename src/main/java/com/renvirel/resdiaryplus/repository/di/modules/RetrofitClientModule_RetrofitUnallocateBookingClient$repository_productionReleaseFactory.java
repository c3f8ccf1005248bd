/*
 * Builds the unallocate-booking Retrofit client for dependency injection: get() pulls a Retrofit
 * from its provider and hands it, with the module instance, to the static helper, which calls the
 * module's provider method and rejects a null result. With create() and the helper, callers can
 * build the factory or the client without holding an instance.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUnallocateBookingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitUnallocateBookingClient$repository_productionReleaseFactory implements Factory<RetrofitUnallocateBookingClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitUnallocateBookingClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitUnallocateBookingClient get() {
    // The provider is asked for a Retrofit on every call and nothing is cached here, so whether
    // clients are shared depends on how that provider is scoped.
    return retrofitUnallocateBookingClient$repository_productionRelease(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_RetrofitUnallocateBookingClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitUnallocateBookingClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  public static RetrofitUnallocateBookingClient retrofitUnallocateBookingClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitUnallocateBookingClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
