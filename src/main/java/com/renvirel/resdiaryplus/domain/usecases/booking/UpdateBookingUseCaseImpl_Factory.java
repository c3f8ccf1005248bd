/*
 * Hands Dagger UpdateBookingUseCaseImpl instances. The single update-booking repository is
 * resolved from its Provider only when get() runs, and the use case is constructed through
 * newInstance.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking;

import app.model.booking.Booking;
import com.renvirel.resdiaryplus.contracts.repository.IUpdateBookingRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UpdateBookingUseCaseImpl from a repository whose RepositoryResult carries an
 * Booking.
 */
public final class UpdateBookingUseCaseImpl_Factory implements Factory<UpdateBookingUseCaseImpl> {
  /**
   * A null provider is accepted at construction and fails with a NullPointerException from get().
   */
  private final Provider<IUpdateBookingRepository<RepositoryResult<Booking, String, String>>> updateBookingRepositoryProvider;

  public UpdateBookingUseCaseImpl_Factory(
      Provider<IUpdateBookingRepository<RepositoryResult<Booking, String, String>>> updateBookingRepositoryProvider) {
    this.updateBookingRepositoryProvider = updateBookingRepositoryProvider;
  }

  @Override
  public UpdateBookingUseCaseImpl get() {
    // Each call builds a new use case. Repeated calls share a repository only if the provider
    // returns the same one.
    return newInstance(updateBookingRepositoryProvider.get());
  }

  public static UpdateBookingUseCaseImpl_Factory create(
      Provider<IUpdateBookingRepository<RepositoryResult<Booking, String, String>>> updateBookingRepositoryProvider) {
    return new UpdateBookingUseCaseImpl_Factory(updateBookingRepositoryProvider);
  }

  /**
   * Direct path taking the repository itself, with no provider involved.
   */
  public static UpdateBookingUseCaseImpl newInstance(
      IUpdateBookingRepository<RepositoryResult<Booking, String, String>> updateBookingRepository) {
    return new UpdateBookingUseCaseImpl(updateBookingRepository);
  }
}
