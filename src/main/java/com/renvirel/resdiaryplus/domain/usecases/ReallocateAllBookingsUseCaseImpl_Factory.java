/*
 * Supplies ReallocateAllBookingsUseCaseImpl instances to Dagger by taking one repository from a
 * Provider and passing it to the use case constructor. get() and direct newInstance calls share
 * that single construction path.
 */
package com.renvirel.resdiaryplus.domain.usecases;

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IReallocateAllBookingsResult;
import com.renvirel.resdiaryplus.contracts.repository.IReallocateAllBookingsRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReallocateAllBookingsUseCaseImpl_Factory implements Factory<ReallocateAllBookingsUseCaseImpl> {
  /**
   * The repository's results are RepositoryResult values carrying an IReallocateAllBookingsResult.
   * The provider is kept unresolved, so a null one fails only on the first get(), not here.
   */
  private final Provider<IReallocateAllBookingsRepository<RepositoryResult<IReallocateAllBookingsResult, String, String>>> reallocateAllBookingsRepositoryProvider;

  public ReallocateAllBookingsUseCaseImpl_Factory(
      Provider<IReallocateAllBookingsRepository<RepositoryResult<IReallocateAllBookingsResult, String, String>>> reallocateAllBookingsRepositoryProvider) {
    this.reallocateAllBookingsRepositoryProvider = reallocateAllBookingsRepositoryProvider;
  }

  @Override
  public ReallocateAllBookingsUseCaseImpl get() {
    // Each call builds a new use case, because newInstance always calls new.
    return newInstance(reallocateAllBookingsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the provider without resolving it.
   */
  public static ReallocateAllBookingsUseCaseImpl_Factory create(
      Provider<IReallocateAllBookingsRepository<RepositoryResult<IReallocateAllBookingsResult, String, String>>> reallocateAllBookingsRepositoryProvider) {
    return new ReallocateAllBookingsUseCaseImpl_Factory(reallocateAllBookingsRepositoryProvider);
  }

  public static ReallocateAllBookingsUseCaseImpl newInstance(
      IReallocateAllBookingsRepository<RepositoryResult<IReallocateAllBookingsResult, String, String>> reallocateAllBookingsRepository) {
    return new ReallocateAllBookingsUseCaseImpl(reallocateAllBookingsRepository);
  }
}
