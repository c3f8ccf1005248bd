/*
 * Supplies the user Retrofit client. A Retrofit comes from the injected provider,
 * RetrofitClientModule derives the client from it, and Preconditions rejects a null result before
 * it is returned.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUserClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitUserClient$repository_productionReleaseFactory implements Factory<RetrofitUserClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitUserClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitUserClient get() {
    // All three steps run on the calling thread each time; this class adds no locking or caching
    // of its own.
    return retrofitUserClient$repository_productionRelease(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_RetrofitUserClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitUserClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  public static RetrofitUserClient retrofitUserClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when the module yields null, so callers never
    // receive a null client from this path.
    return Preconditions.checkNotNull(instance.retrofitUserClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
