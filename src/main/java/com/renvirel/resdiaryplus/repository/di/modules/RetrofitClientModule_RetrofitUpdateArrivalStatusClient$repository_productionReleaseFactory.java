/*
 * Provides the arrival-status update client by delegating to RetrofitClientModule. Construction
 * only stores references, and all work happens when get() is called, in this order: provider
 * lookup, module method, null check.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateArrivalStatusClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitUpdateArrivalStatusClient$repository_productionReleaseFactory implements Factory<RetrofitUpdateArrivalStatusClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitUpdateArrivalStatusClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitUpdateArrivalStatusClient get() {
    return retrofitUpdateArrivalStatusClient$repository_productionRelease(module, retrofitProvider.get());
  }

  // Equivalent to the constructor; a module and provider passed to several factories are shared by
  // all of them.
  public static RetrofitClientModule_RetrofitUpdateArrivalStatusClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitUpdateArrivalStatusClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  public static RetrofitUpdateArrivalStatusClient retrofitUpdateArrivalStatusClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException with this message, so no null
    // client reaches callers.
    return Preconditions.checkNotNull(instance.retrofitUpdateArrivalStatusClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
