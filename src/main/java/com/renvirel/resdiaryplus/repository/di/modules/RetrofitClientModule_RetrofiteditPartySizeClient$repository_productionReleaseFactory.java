/*
 * Provides the party-size edit Retrofit client. get() resolves the Retrofit provider and passes
 * it, with the stored module, to the static helper, which calls the module's
 * retrofiteditPartySizeClient$resdiaryplus method and null-checks the result.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitEditPartySizeClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofiteditPartySizeClient$repository_productionReleaseFactory implements Factory<RetrofitEditPartySizeClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofiteditPartySizeClient$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitEditPartySizeClient get() {
    return retrofiteditPartySizeClient$repository_productionRelease(module, retrofitProvider.get());
  }

  public static RetrofitClientModule_RetrofiteditPartySizeClient$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    // Builds a new factory on each call; nothing here makes two factories return the same client.
    return new RetrofitClientModule_RetrofiteditPartySizeClient$repository_productionReleaseFactory(module, retrofitProvider);
  }

  public static RetrofitEditPartySizeClient retrofiteditPartySizeClient$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    // If the module throws while building the client, the exception passes through; only a null
    // return is turned into the NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.retrofiteditPartySizeClient$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
