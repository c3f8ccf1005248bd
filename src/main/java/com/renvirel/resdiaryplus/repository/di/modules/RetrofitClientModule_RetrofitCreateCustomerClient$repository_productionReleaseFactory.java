/*
 * Supplies a RetrofitCreateCustomerClient to dependency injection by resolving a Retrofit from its
 * provider on each get and passing it to retrofitCreateCustomerClient$resdiaryplus on the module,
 * refusing a null result.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCreateCustomerClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitCreateCustomerClient$repository_productionReleaseFactory implements Factory<RetrofitCreateCustomerClient> {
  private final RetrofitClientModule module;

  // Stored as a provider so the Retrofit is looked up at get time, not when the factory is built.
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitCreateCustomerClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // No client is held here; each call reaches the module again.
  @Override
  public RetrofitCreateCustomerClient get() {
    return retrofitCreateCustomerClient$repository_productionRelease(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_RetrofitCreateCustomerClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitCreateCustomerClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Works without a factory instance; throws NullPointerException if the module returns null.
  public static RetrofitCreateCustomerClient retrofitCreateCustomerClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitCreateCustomerClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
