/*
 * Builds CancelBookingUseCaseImpl from a cancel-booking repository and the shared preferences
 * repository. The cancel-booking repository's results are RepositoryResult values carrying a
 * Boolean. Both dependencies arrive as Dagger Providers held in fields and are resolved together
 * only when get() runs.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking;

import com.renvirel.resdiaryplus.contracts.repository.ICancelBookingRepository;
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelBookingUseCaseImpl_Factory implements Factory<CancelBookingUseCaseImpl> {
  private final Provider<ICancelBookingRepository<RepositoryResult<Boolean, String, String>>> cancelBookingRepositoryProvider;

  private final Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider;

  public CancelBookingUseCaseImpl_Factory(
      Provider<ICancelBookingRepository<RepositoryResult<Boolean, String, String>>> cancelBookingRepositoryProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider) {
    this.cancelBookingRepositoryProvider = cancelBookingRepositoryProvider;
    // Neither provider is checked for null; a missing one surfaces as a NullPointerException from
    // get(), not here.
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
  }

  @Override
  public CancelBookingUseCaseImpl get() {
    // Argument order matches the use case constructor: cancel-booking repository first, shared
    // preferences second. Each call returns a new instance.
    return newInstance(cancelBookingRepositoryProvider.get(), sharedPreferencesRepoProvider.get());
  }

  public static CancelBookingUseCaseImpl_Factory create(
      Provider<ICancelBookingRepository<RepositoryResult<Boolean, String, String>>> cancelBookingRepositoryProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider) {
    return new CancelBookingUseCaseImpl_Factory(cancelBookingRepositoryProvider, sharedPreferencesRepoProvider);
  }

  public static CancelBookingUseCaseImpl newInstance(
      ICancelBookingRepository<RepositoryResult<Boolean, String, String>> cancelBookingRepository,
      ISharedPreferencesRepo sharedPreferencesRepository) {
    // Also callable directly with ready-made dependencies, bypassing both providers.
    return new CancelBookingUseCaseImpl(cancelBookingRepository, sharedPreferencesRepository);
  }
}
