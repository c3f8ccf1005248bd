package com.renvirel.resdiaryplus.domain.usecases.customer;

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomer;
import com.renvirel.resdiaryplus.contracts.repository.IGetCustomerRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetCustomerUseCaseImpl. The repository is looked up through the provider only
 * when get() runs.
 */
public final class GetCustomerUseCaseImpl_Factory implements Factory<GetCustomerUseCaseImpl> {
  private final Provider<IGetCustomerRepository<RepositoryResult<ICustomer, String, String>>> getCustomerRepositoryProvider;

  public GetCustomerUseCaseImpl_Factory(
      Provider<IGetCustomerRepository<RepositoryResult<ICustomer, String, String>>> getCustomerRepositoryProvider) {
    this.getCustomerRepositoryProvider = getCustomerRepositoryProvider;
  }

  @Override
  public GetCustomerUseCaseImpl get() {
    // Returns a new use case per call, wrapping whatever repository the provider hands out at that
    // moment.
    return newInstance(getCustomerRepositoryProvider.get());
  }

  public static GetCustomerUseCaseImpl_Factory create(
      Provider<IGetCustomerRepository<RepositoryResult<ICustomer, String, String>>> getCustomerRepositoryProvider) {
    return new GetCustomerUseCaseImpl_Factory(getCustomerRepositoryProvider);
  }

  public static GetCustomerUseCaseImpl newInstance(
      IGetCustomerRepository<RepositoryResult<ICustomer, String, String>> getCustomerRepository) {
    return new GetCustomerUseCaseImpl(getCustomerRepository);
  }
}
