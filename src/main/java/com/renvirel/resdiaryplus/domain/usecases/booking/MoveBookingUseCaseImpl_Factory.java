/*
 * Builds MoveBookingUseCaseImpl for Dagger from one move-booking repository whose results are
 * RepositoryResult values carrying an IMoveBookingResult.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking;

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IMoveBookingResult;
import com.renvirel.resdiaryplus.contracts.repository.IMoveBookingRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveBookingUseCaseImpl_Factory implements Factory<MoveBookingUseCaseImpl> {
  /**
   * Kept unresolved so the repository is fetched at get() time rather than when the factory is
   * created.
   */
  private final Provider<IMoveBookingRepository<RepositoryResult<IMoveBookingResult, String, String>>> moveBookingRepositoryProvider;

  public MoveBookingUseCaseImpl_Factory(
      Provider<IMoveBookingRepository<RepositoryResult<IMoveBookingResult, String, String>>> moveBookingRepositoryProvider) {
    this.moveBookingRepositoryProvider = moveBookingRepositoryProvider;
  }

  @Override
  public MoveBookingUseCaseImpl get() {
    // Every call goes through newInstance and so constructs a new use case around whatever the
    // provider returns at that moment.
    return newInstance(moveBookingRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it does not touch the provider.
   */
  public static MoveBookingUseCaseImpl_Factory create(
      Provider<IMoveBookingRepository<RepositoryResult<IMoveBookingResult, String, String>>> moveBookingRepositoryProvider) {
    return new MoveBookingUseCaseImpl_Factory(moveBookingRepositoryProvider);
  }

  public static MoveBookingUseCaseImpl newInstance(
      IMoveBookingRepository<RepositoryResult<IMoveBookingResult, String, String>> moveBookingRepository) {
    return new MoveBookingUseCaseImpl(moveBookingRepository);
  }
}
