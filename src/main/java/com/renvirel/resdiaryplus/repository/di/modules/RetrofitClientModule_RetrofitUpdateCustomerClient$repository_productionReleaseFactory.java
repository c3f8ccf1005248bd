/*
 * Makes the customer-update client available to injection through the Factory interface. Its get()
 * chains the Retrofit provider into RetrofitClientModule's provider method and guards the result
 * against null.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateCustomerClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitUpdateCustomerClient$repository_productionReleaseFactory implements Factory<RetrofitUpdateCustomerClient> {
  private final RetrofitClientModule module;

  // Kept as a Provider so that each get() reads whatever Retrofit the provider currently supplies.
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitUpdateCustomerClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitUpdateCustomerClient get() {
    return retrofitUpdateCustomerClient$repository_productionRelease(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_RetrofitUpdateCustomerClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitUpdateCustomerClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  public static RetrofitUpdateCustomerClient retrofitUpdateCustomerClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    // The module is passed in as instance so that this path works from the static helper as well
    // as from get(); any exception the module method throws propagates unchanged.
    return Preconditions.checkNotNull(instance.retrofitUpdateCustomerClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
