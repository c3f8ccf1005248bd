/*
 * Supplies UnallocateBookingUseCaseImpl instances to Dagger, taking its single repository from a
 * Provider at call time and passing it to the constructor through newInstance.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking;

import app.model.booking.Booking;
import com.renvirel.resdiaryplus.contracts.repository.IUnallocateBookingRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UnallocateBookingUseCaseImpl. Its repository's RepositoryResult carries a Booking.
 */
public final class UnallocateBookingUseCaseImpl_Factory implements Factory<UnallocateBookingUseCaseImpl> {
  /**
   * Stored without a null check, so a null provider only shows up as a NullPointerException on the
   * first get().
   */
  private final Provider<IUnallocateBookingRepository<RepositoryResult<Booking, String, String>>> unallocateBookingRepositoryProvider;

  public UnallocateBookingUseCaseImpl_Factory(
      Provider<IUnallocateBookingRepository<RepositoryResult<Booking, String, String>>> unallocateBookingRepositoryProvider) {
    this.unallocateBookingRepositoryProvider = unallocateBookingRepositoryProvider;
  }

  @Override
  public UnallocateBookingUseCaseImpl get() {
    // Returns a new use case on each call. Whether the repository is shared across calls depends
    // on the provider, not on this factory.
    return newInstance(unallocateBookingRepositoryProvider.get());
  }

  public static UnallocateBookingUseCaseImpl_Factory create(
      Provider<IUnallocateBookingRepository<RepositoryResult<Booking, String, String>>> unallocateBookingRepositoryProvider) {
    return new UnallocateBookingUseCaseImpl_Factory(unallocateBookingRepositoryProvider);
  }

  /**
   * Lets callers supply the repository directly; get() delegates here.
   */
  public static UnallocateBookingUseCaseImpl newInstance(
      IUnallocateBookingRepository<RepositoryResult<Booking, String, String>> unallocateBookingRepository) {
    return new UnallocateBookingUseCaseImpl(unallocateBookingRepository);
  }
}
