/*
 * Creates the meal-status update Retrofit client on request. The factory stores its module and
 * Retrofit provider, and get() forwards both to a static helper that calls the module's method and
 * refuses a null answer.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateMealStatusClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitUpdateMealStatusClient$repository_productionReleaseFactory implements Factory<RetrofitUpdateMealStatusClient> {
  // The module whose provider method builds the client; being final, it is never replaced after
  // construction.
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitUpdateMealStatusClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitUpdateMealStatusClient get() {
    // Calling get() twice calls the provider and the module method twice; whether the two results
    // are the same object depends on the provider and the module, not on this class.
    return retrofitUpdateMealStatusClient$repository_productionRelease(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_RetrofitUpdateMealStatusClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitUpdateMealStatusClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  public static RetrofitUpdateMealStatusClient retrofitUpdateMealStatusClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitUpdateMealStatusClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
