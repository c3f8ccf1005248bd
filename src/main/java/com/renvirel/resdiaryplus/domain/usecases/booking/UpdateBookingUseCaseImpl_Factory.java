package com.renvirel.resdiaryplus.domain.usecases.booking;

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem;
import com.renvirel.resdiaryplus.contracts.repository.IUpdateBookingRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UpdateBookingUseCaseImpl from a repository whose RepositoryResult carries an
 * IBookingItem.
 */
public final class UpdateBookingUseCaseImpl_Factory implements Factory<UpdateBookingUseCaseImpl> {
  private final Provider<IUpdateBookingRepository<RepositoryResult<IBookingItem, String, String>>> updateBookingRepositoryProvider;

  public UpdateBookingUseCaseImpl_Factory(
      Provider<IUpdateBookingRepository<RepositoryResult<IBookingItem, String, String>>> updateBookingRepositoryProvider) {
    this.updateBookingRepositoryProvider = updateBookingRepositoryProvider;
  }

  @Override
  public UpdateBookingUseCaseImpl get() {
    // A new use case on every call, with the provider asked each time.
    return newInstance(updateBookingRepositoryProvider.get());
  }

  public static UpdateBookingUseCaseImpl_Factory create(
      Provider<IUpdateBookingRepository<RepositoryResult<IBookingItem, String, String>>> updateBookingRepositoryProvider) {
    return new UpdateBookingUseCaseImpl_Factory(updateBookingRepositoryProvider);
  }

  /**
   * Constructs directly from a resolved repository, without any provider.
   */
  public static UpdateBookingUseCaseImpl newInstance(
      IUpdateBookingRepository<RepositoryResult<IBookingItem, String, String>> updateBookingRepository) {
    return new UpdateBookingUseCaseImpl(updateBookingRepository);
  }
}
