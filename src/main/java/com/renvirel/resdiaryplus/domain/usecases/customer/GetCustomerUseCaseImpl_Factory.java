/*
 * Supplies GetCustomerUseCaseImpl objects to Dagger from a provider of a repository typed on
 * Customer2. create() wraps the provider, and each get() resolves it and hands the repository to
 * newInstance(), the single place the use case is constructed.
 */
package com.renvirel.resdiaryplus.domain.usecases.customer;

import app.model.booking.Customer2;
import com.renvirel.resdiaryplus.contracts.repository.IGetCustomerRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerUseCaseImpl_Factory implements Factory<GetCustomerUseCaseImpl> {
  private final Provider<IGetCustomerRepository<RepositoryResult<Customer2, String, String>>> getCustomerRepositoryProvider;

  public GetCustomerUseCaseImpl_Factory(
      Provider<IGetCustomerRepository<RepositoryResult<Customer2, String, String>>> getCustomerRepositoryProvider) {
    this.getCustomerRepositoryProvider = getCustomerRepositoryProvider;
  }

  @Override
  public GetCustomerUseCaseImpl get() {
    return newInstance(getCustomerRepositoryProvider.get());
  }

  public static GetCustomerUseCaseImpl_Factory create(
      Provider<IGetCustomerRepository<RepositoryResult<Customer2, String, String>>> getCustomerRepositoryProvider) {
    return new GetCustomerUseCaseImpl_Factory(getCustomerRepositoryProvider);
  }

  /**
   * This can be called directly with a repository instead of a provider, and nothing here checks
   * that argument for null.
   */
  public static GetCustomerUseCaseImpl newInstance(
      IGetCustomerRepository<RepositoryResult<Customer2, String, String>> getCustomerRepository) {
    return new GetCustomerUseCaseImpl(getCustomerRepository);
  }
}
