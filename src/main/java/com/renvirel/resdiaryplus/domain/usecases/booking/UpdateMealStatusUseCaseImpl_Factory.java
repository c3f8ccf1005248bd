/*
 * Builds UpdateMealStatusUseCaseImpl for Dagger from one meal-status repository, whose results are
 * RepositoryResult values carrying an Integer with String for the other two type arguments.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking;

import com.renvirel.resdiaryplus.contracts.repository.IUpdateMealStatusRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMealStatusUseCaseImpl_Factory implements Factory<UpdateMealStatusUseCaseImpl> {
  private final Provider<IUpdateMealStatusRepository<RepositoryResult<Integer, String, String>>> updateMealStatusRepositoryProvider;

  public UpdateMealStatusUseCaseImpl_Factory(
      Provider<IUpdateMealStatusRepository<RepositoryResult<Integer, String, String>>> updateMealStatusRepositoryProvider) {
    this.updateMealStatusRepositoryProvider = updateMealStatusRepositoryProvider;
  }

  @Override
  public UpdateMealStatusUseCaseImpl get() {
    // Resolves the repository at call time and returns a new use case on every call.
    return newInstance(updateMealStatusRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor; nothing is resolved until get().
   */
  public static UpdateMealStatusUseCaseImpl_Factory create(
      Provider<IUpdateMealStatusRepository<RepositoryResult<Integer, String, String>>> updateMealStatusRepositoryProvider) {
    return new UpdateMealStatusUseCaseImpl_Factory(updateMealStatusRepositoryProvider);
  }

  public static UpdateMealStatusUseCaseImpl newInstance(
      IUpdateMealStatusRepository<RepositoryResult<Integer, String, String>> updateMealStatusRepository) {
    // get() funnels through here, so this is the one place in the class where the use case
    // constructor is called.
    return new UpdateMealStatusUseCaseImpl(updateMealStatusRepository);
  }
}
