/*
 * Supplies UpdateCustomerUseCaseImpl objects to Dagger from a provider of a repository typed on
 * Customer2. Apart from that final provider the factory holds no state, so one factory can be kept
 * and get() called any number of times, each call yielding a new use case.
 */
package com.renvirel.resdiaryplus.domain.usecases.customer;

import app.model.booking.Customer2;
import com.renvirel.resdiaryplus.contracts.repository.IUpdateCustomerRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCustomerUseCaseImpl_Factory implements Factory<UpdateCustomerUseCaseImpl> {
  /**
   * The provider is resolved inside get() and not at construction, so creating the factory never
   * touches the repository.
   */
  private final Provider<IUpdateCustomerRepository<RepositoryResult<Customer2, String, String>>> updateCustomerRepositoryProvider;

  public UpdateCustomerUseCaseImpl_Factory(
      Provider<IUpdateCustomerRepository<RepositoryResult<Customer2, String, String>>> updateCustomerRepositoryProvider) {
    this.updateCustomerRepositoryProvider = updateCustomerRepositoryProvider;
  }

  @Override
  public UpdateCustomerUseCaseImpl get() {
    return newInstance(updateCustomerRepositoryProvider.get());
  }

  public static UpdateCustomerUseCaseImpl_Factory create(
      Provider<IUpdateCustomerRepository<RepositoryResult<Customer2, String, String>>> updateCustomerRepositoryProvider) {
    return new UpdateCustomerUseCaseImpl_Factory(updateCustomerRepositoryProvider);
  }

  public static UpdateCustomerUseCaseImpl newInstance(
      IUpdateCustomerRepository<RepositoryResult<Customer2, String, String>> updateCustomerRepository) {
    return new UpdateCustomerUseCaseImpl(updateCustomerRepository);
  }
}
