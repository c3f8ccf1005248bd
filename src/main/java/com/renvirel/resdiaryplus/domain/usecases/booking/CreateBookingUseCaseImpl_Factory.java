/*
 * Wires CreateBookingUseCaseImpl into Dagger's graph from three providers. get() resolves all
 * three at call time and passes them to newInstance, which calls the use case constructor in the
 * same fixed order. So the provider-driven path and direct newInstance calls build the object
 * identically.
 */
package com.renvirel.resdiaryplus.domain.usecases.booking;

import com.renvirel.resdiaryplus.contracts.domain.ICreateCustomerUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IUpdateCustomerUseCase;
import app.model.booking.Booking;
import app.model.booking.Customer2;
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest;
import com.renvirel.resdiaryplus.contracts.repository.ICreateBookingRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * CreateBookingUseCaseImpl depends on the booking repository plus two customer use cases, create
 * and update. Both are typed over Customer2, String, String and ICustomerRequest.
 */
public final class CreateBookingUseCaseImpl_Factory implements Factory<CreateBookingUseCaseImpl> {
  /**
   * Results from this repository are RepositoryResult values carrying a Booking, with String for
   * the other two type arguments.
   */
  private final Provider<ICreateBookingRepository<RepositoryResult<Booking, String, String>>> createBookingRepositoryProvider;

  /**
   * Held as a Provider, so the create-customer use case is obtained only when get() runs, not when
   * this factory is built.
   */
  private final Provider<ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest>> createCustomerUseCaseImplProvider;

  private final Provider<IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest>> updateCustomerUseCaseImplProvider;

  public CreateBookingUseCaseImpl_Factory(
      Provider<ICreateBookingRepository<RepositoryResult<Booking, String, String>>> createBookingRepositoryProvider,
      Provider<ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest>> createCustomerUseCaseImplProvider,
      Provider<IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest>> updateCustomerUseCaseImplProvider) {
    this.createBookingRepositoryProvider = createBookingRepositoryProvider;
    this.createCustomerUseCaseImplProvider = createCustomerUseCaseImplProvider;
    this.updateCustomerUseCaseImplProvider = updateCustomerUseCaseImplProvider;
  }

  @Override
  public CreateBookingUseCaseImpl get() {
    // Providers are asked in field order: booking repository, then create-customer, then
    // update-customer. An exception from any one stops the call before the use case is built.
    // Every call constructs a new CreateBookingUseCaseImpl.
    return newInstance(createBookingRepositoryProvider.get(), createCustomerUseCaseImplProvider.get(), updateCustomerUseCaseImplProvider.get());
  }

  public static CreateBookingUseCaseImpl_Factory create(
      Provider<ICreateBookingRepository<RepositoryResult<Booking, String, String>>> createBookingRepositoryProvider,
      Provider<ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest>> createCustomerUseCaseImplProvider,
      Provider<IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest>> updateCustomerUseCaseImplProvider) {
    return new CreateBookingUseCaseImpl_Factory(createBookingRepositoryProvider, createCustomerUseCaseImplProvider, updateCustomerUseCaseImplProvider);
  }

  /**
   * The create and update customer use cases have distinct interface types, so swapping them here
   * fails to compile rather than miswiring the object.
   */
  public static CreateBookingUseCaseImpl newInstance(
      ICreateBookingRepository<RepositoryResult<Booking, String, String>> createBookingRepository,
      ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest> createCustomerUseCaseImpl,
      IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest> updateCustomerUseCaseImpl) {
    return new CreateBookingUseCaseImpl(createBookingRepository, createCustomerUseCaseImpl, updateCustomerUseCaseImpl);
  }
}
