/*
 * Produces UniversalSearchRepository instances for dependency injection from two providers: one
 * for the shared preferences repository and one for the Retrofit search client. Each get call
 * resolves both providers and passes the results to newInstance, which calls the repository
 * constructor.
 */
package com.renvirel.resdiaryplus.repository.universalSearch;

import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUniversalSearchClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniversalSearchRepository_Factory implements Factory<UniversalSearchRepository> {
  private final Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<RetrofitUniversalSearchClient> universalSearchClientProvider;

  /**
   * Both providers are stored as given and are resolved later, in get.
   */
  public UniversalSearchRepository_Factory(
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<RetrofitUniversalSearchClient> universalSearchClientProvider) {
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.universalSearchClientProvider = universalSearchClientProvider;
  }

  @Override
  public UniversalSearchRepository get() {
    // The shared preferences value is resolved before the search client, following the
    // constructor's argument order.
    return newInstance(sharedPreferencesRepoProvider.get(), universalSearchClientProvider.get());
  }

  public static UniversalSearchRepository_Factory create(
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<RetrofitUniversalSearchClient> universalSearchClientProvider) {
    return new UniversalSearchRepository_Factory(sharedPreferencesRepoProvider, universalSearchClientProvider);
  }

  public static UniversalSearchRepository newInstance(
      ISharedPreferencesRepo sharedPreferencesRepo,
      RetrofitUniversalSearchClient universalSearchClient) {
    return new UniversalSearchRepository(sharedPreferencesRepo, universalSearchClient);
  }
}
