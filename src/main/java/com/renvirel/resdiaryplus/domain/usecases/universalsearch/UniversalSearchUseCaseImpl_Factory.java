/*
 * Builds UniversalSearchUseCaseImpl instances for Dagger's Factory interface. It takes a
 * repository from the held Provider and passes it to the constructor. The static create wraps a
 * provider in a factory. newInstance only does the construction, so code that already holds a
 * repository can skip the provider.
 */
package com.renvirel.resdiaryplus.domain.usecases.universalsearch;

import com.renvirel.resdiaryplus.contracts.repository.IUniversalSearchRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniversalSearchUseCaseImpl_Factory implements Factory<UniversalSearchUseCaseImpl> {
  private final Provider<IUniversalSearchRepository<RepositoryResult<SearchCategories, String, String>>> universalSearchRepositoryProvider;

  public UniversalSearchUseCaseImpl_Factory(
      Provider<IUniversalSearchRepository<RepositoryResult<SearchCategories, String, String>>> universalSearchRepositoryProvider) {
    this.universalSearchRepositoryProvider = universalSearchRepositoryProvider;
  }

  @Override
  public UniversalSearchUseCaseImpl get() {
    // The provider is asked again on every get, and this factory caches nothing. Whether two
    // instances share one repository therefore depends only on how the provider is scoped.
    return newInstance(universalSearchRepositoryProvider.get());
  }

  public static UniversalSearchUseCaseImpl_Factory create(
      Provider<IUniversalSearchRepository<RepositoryResult<SearchCategories, String, String>>> universalSearchRepositoryProvider) {
    return new UniversalSearchUseCaseImpl_Factory(universalSearchRepositoryProvider);
  }

  public static UniversalSearchUseCaseImpl newInstance(
      IUniversalSearchRepository<RepositoryResult<SearchCategories, String, String>> universalSearchRepository) {
    return new UniversalSearchUseCaseImpl(universalSearchRepository);
  }
}
