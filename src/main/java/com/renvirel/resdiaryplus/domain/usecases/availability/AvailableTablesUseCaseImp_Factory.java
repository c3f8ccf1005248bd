/*
 * Builds AvailableTablesUseCaseImp for Dagger from a single available-tables repository whose
 * results are RepositoryResult values carrying an AllocationPlan.
 */
package com.renvirel.resdiaryplus.domain.usecases.availability;

import app.model.booking.AllocationPlan;
import com.renvirel.resdiaryplus.contracts.repository.IAvailableTablesRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableTablesUseCaseImp_Factory implements Factory<AvailableTablesUseCaseImp> {
  private final Provider<IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>>> availableTablesRepositoryProvider;

  public AvailableTablesUseCaseImp_Factory(
      Provider<IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>>> availableTablesRepositoryProvider) {
    this.availableTablesRepositoryProvider = availableTablesRepositoryProvider;
  }

  @Override
  public AvailableTablesUseCaseImp get() {
    // The repository is fetched from the provider on every call, and newInstance always
    // constructs, so two calls yield two separate use case objects.
    return newInstance(availableTablesRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor; it stores the provider without resolving it, so nothing
   * is fetched until get().
   */
  public static AvailableTablesUseCaseImp_Factory create(
      Provider<IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>>> availableTablesRepositoryProvider) {
    return new AvailableTablesUseCaseImp_Factory(availableTablesRepositoryProvider);
  }

  public static AvailableTablesUseCaseImp newInstance(
      IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>> availableTablesRepository) {
    return new AvailableTablesUseCaseImp(availableTablesRepository);
  }
}
