/*
 * Builds UpdateArrivalStatusUseCaseImpl for Dagger from one arrival-status repository, whose
 * results are RepositoryResult values carrying an Integer with String for the other two type
 * arguments.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking;

import com.renvirel.resdiaryplus.contracts.repository.IUpdateArrivalStatusRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateArrivalStatusUseCaseImpl_Factory implements Factory<UpdateArrivalStatusUseCaseImpl> {
  private final Provider<IUpdateArrivalStatusRepository<RepositoryResult<Integer, String, String>>> updateArrivalStatusRepositoryProvider;

  public UpdateArrivalStatusUseCaseImpl_Factory(
      Provider<IUpdateArrivalStatusRepository<RepositoryResult<Integer, String, String>>> updateArrivalStatusRepositoryProvider) {
    this.updateArrivalStatusRepositoryProvider = updateArrivalStatusRepositoryProvider;
  }

  @Override
  public UpdateArrivalStatusUseCaseImpl get() {
    // The provider is consulted on every call, and each call yields a separate use case object.
    return newInstance(updateArrivalStatusRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor; the provider is stored, not resolved.
   */
  public static UpdateArrivalStatusUseCaseImpl_Factory create(
      Provider<IUpdateArrivalStatusRepository<RepositoryResult<Integer, String, String>>> updateArrivalStatusRepositoryProvider) {
    return new UpdateArrivalStatusUseCaseImpl_Factory(updateArrivalStatusRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, bypassing the provider.
   */
  public static UpdateArrivalStatusUseCaseImpl newInstance(
      IUpdateArrivalStatusRepository<RepositoryResult<Integer, String, String>> updateArrivalStatusRepository) {
    return new UpdateArrivalStatusUseCaseImpl(updateArrivalStatusRepository);
  }
}
