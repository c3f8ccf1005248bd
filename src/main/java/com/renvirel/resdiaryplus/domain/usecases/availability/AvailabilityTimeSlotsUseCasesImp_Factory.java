/*
 * Builds AvailabilityTimeSlotsUseCasesImp for Dagger from one availability time-slot repository.
 * The repository is fetched from a Provider only when get() is called, then passed through
 * newInstance to the constructor.
 */
package com.renvirel.resdiaryplus.domain.usecases.availability;

import app.booking.model.AvailabilityRequest;
import app.booking.model.AvailabilityResponse;
import com.renvirel.resdiaryplus.contracts.repository.IAvailabilityTimeSlotRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityTimeSlotsUseCasesImp_Factory implements Factory<AvailabilityTimeSlotsUseCasesImp> {
  /**
   * Typed on both sides: requests go in as AvailabilityRequest, and results come back as a
   * RepositoryResult carrying an AvailabilityResponse, with String for its other two type
   * arguments.
   */
  private final Provider<IAvailabilityTimeSlotRepository<AvailabilityRequest, RepositoryResult<AvailabilityResponse, String, String>>> availabilityTimeSlotsRepositoryProvider;

  public AvailabilityTimeSlotsUseCasesImp_Factory(
      Provider<IAvailabilityTimeSlotRepository<AvailabilityRequest, RepositoryResult<AvailabilityResponse, String, String>>> availabilityTimeSlotsRepositoryProvider) {
    this.availabilityTimeSlotsRepositoryProvider = availabilityTimeSlotsRepositoryProvider;
  }

  @Override
  public AvailabilityTimeSlotsUseCasesImp get() {
    return newInstance(availabilityTimeSlotsRepositoryProvider.get());
  }

  public static AvailabilityTimeSlotsUseCasesImp_Factory create(
      Provider<IAvailabilityTimeSlotRepository<AvailabilityRequest, RepositoryResult<AvailabilityResponse, String, String>>> availabilityTimeSlotsRepositoryProvider) {
    return new AvailabilityTimeSlotsUseCasesImp_Factory(availabilityTimeSlotsRepositoryProvider);
  }

  /**
   * Lets callers supply the repository directly, without a provider. get() relies on this method,
   * so a change to the use case constructor is reflected here.
   */
  public static AvailabilityTimeSlotsUseCasesImp newInstance(
      IAvailabilityTimeSlotRepository<AvailabilityRequest, RepositoryResult<AvailabilityResponse, String, String>> availabilityTimeSlotsRepository) {
    return new AvailabilityTimeSlotsUseCasesImp(availabilityTimeSlotsRepository);
  }
}
