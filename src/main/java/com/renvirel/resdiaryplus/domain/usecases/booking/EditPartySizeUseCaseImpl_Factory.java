/*
 * Builds EditPartySizeUseCaseImpl for Dagger from one party-size repository, whose results are
 * RepositoryResult values carrying a Boolean with String for the other two type arguments.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking;

import com.renvirel.resdiaryplus.contracts.repository.IEditPartySizeRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPartySizeUseCaseImpl_Factory implements Factory<EditPartySizeUseCaseImpl> {
  private final Provider<IEditPartySizeRepository<RepositoryResult<Boolean, String, String>>> editPartySizeRepositoryProvider;

  public EditPartySizeUseCaseImpl_Factory(
      Provider<IEditPartySizeRepository<RepositoryResult<Boolean, String, String>>> editPartySizeRepositoryProvider) {
    this.editPartySizeRepositoryProvider = editPartySizeRepositoryProvider;
  }

  @Override
  public EditPartySizeUseCaseImpl get() {
    // Resolves the repository anew each time and returns a new use case. A null provider given at
    // construction fails here.
    return newInstance(editPartySizeRepositoryProvider.get());
  }

  public static EditPartySizeUseCaseImpl_Factory create(
      Provider<IEditPartySizeRepository<RepositoryResult<Boolean, String, String>>> editPartySizeRepositoryProvider) {
    return new EditPartySizeUseCaseImpl_Factory(editPartySizeRepositoryProvider);
  }

  /**
   * Direct construction path that takes the repository itself, bypassing the provider; get()
   * delegates here.
   */
  public static EditPartySizeUseCaseImpl newInstance(
      IEditPartySizeRepository<RepositoryResult<Boolean, String, String>> editPartySizeRepository) {
    return new EditPartySizeUseCaseImpl(editPartySizeRepository);
  }
}
