/*
 * Supplies a RetrofitGetBraroTiaClient to dependency injection by taking a Retrofit from its
 * provider on each get and passing it to retrofitGetBraroTiaClient$resdiaryplus on the module,
 * rejecting null.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBraroTiaClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitGetBraroTiaClient$repository_productionReleaseFactory implements Factory<RetrofitGetBraroTiaClient> {
  private final RetrofitClientModule module;

  // A provider rather than a Retrofit, so the lookup is deferred to get.
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitGetBraroTiaClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Caches nothing; each call resolves a Retrofit and asks the module again.
  @Override
  public RetrofitGetBraroTiaClient get() {
    return retrofitGetBraroTiaClient$repository_productionRelease(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_RetrofitGetBraroTiaClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitGetBraroTiaClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Callable without a factory; throws NullPointerException if the module returns null.
  public static RetrofitGetBraroTiaClient retrofitGetBraroTiaClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitGetBraroTiaClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
