/*
 * Builds GetBraroTiaUseCaseImpl objects for Dagger from a provider of a repository whose results
 * are RepositoryResult values over a List of ICloseOut. Callers either use create() to wrap the
 * provider and then call get() once per instance, or call newInstance() directly with a repository
 * already in hand.
 */
package com.renvirel.resdiaryplus.domain.usecases.brarotia;

import com.renvirel.resdiaryplus.contracts.model.ICloseOut;
import com.renvirel.resdiaryplus.contracts.repository.IGetBraroTiaRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger factory for GetBraroTiaUseCaseImpl. It keeps a provider rather than a repository, so the
 * repository is resolved only when get() runs.
 */
public final class GetBraroTiaUseCaseImpl_Factory implements Factory<GetBraroTiaUseCaseImpl> {
  /**
   * The provider is never reassigned and never checked for null, so a null provider fails with a
   * NullPointerException at the first get().
   */
  private final Provider<IGetBraroTiaRepository<RepositoryResult<List<ICloseOut>, String, String>>> getBraroTiaRepositoryProvider;

  public GetBraroTiaUseCaseImpl_Factory(
      Provider<IGetBraroTiaRepository<RepositoryResult<List<ICloseOut>, String, String>>> getBraroTiaRepositoryProvider) {
    this.getBraroTiaRepositoryProvider = getBraroTiaRepositoryProvider;
  }

  @Override
  public GetBraroTiaUseCaseImpl get() {
    // Every call constructs a fresh use case, while whether the repository is also fresh depends
    // on how the provider is bound.
    return newInstance(getBraroTiaRepositoryProvider.get());
  }

  public static GetBraroTiaUseCaseImpl_Factory create(
      Provider<IGetBraroTiaRepository<RepositoryResult<List<ICloseOut>, String, String>>> getBraroTiaRepositoryProvider) {
    return new GetBraroTiaUseCaseImpl_Factory(getBraroTiaRepositoryProvider);
  }

  public static GetBraroTiaUseCaseImpl newInstance(
      IGetBraroTiaRepository<RepositoryResult<List<ICloseOut>, String, String>> getBraroTiaRepository) {
    return new GetBraroTiaUseCaseImpl(getBraroTiaRepository);
  }
}
