/*
 * Supplies CreateCustomerUseCaseImpl objects to Dagger around a repository whose results are
 * RepositoryResult values typed on Customer2. get() pulls one repository from the stored provider
 * and passes it to newInstance(), which holds the only constructor call, so both paths build the
 * use case the same way.
 */
package com.renvirel.resdiaryplus.domain.usecases.customer;

import app.model.booking.Customer2;
import com.renvirel.resdiaryplus.contracts.repository.ICreateCustomerRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCustomerUseCaseImpl_Factory implements Factory<CreateCustomerUseCaseImpl> {
  private final Provider<ICreateCustomerRepository<RepositoryResult<Customer2, String, String>>> createCustomerRepositoryProvider;

  public CreateCustomerUseCaseImpl_Factory(
      Provider<ICreateCustomerRepository<RepositoryResult<Customer2, String, String>>> createCustomerRepositoryProvider) {
    this.createCustomerRepositoryProvider = createCustomerRepositoryProvider;
  }

  @Override
  public CreateCustomerUseCaseImpl get() {
    // The provider is asked again on each call, so two calls give two distinct use case objects.
    return newInstance(createCustomerRepositoryProvider.get());
  }

  public static CreateCustomerUseCaseImpl_Factory create(
      Provider<ICreateCustomerRepository<RepositoryResult<Customer2, String, String>>> createCustomerRepositoryProvider) {
    return new CreateCustomerUseCaseImpl_Factory(createCustomerRepositoryProvider);
  }

  /**
   * This can be used without Dagger, for example with a hand-built repository, and it does not
   * check the argument.
   */
  public static CreateCustomerUseCaseImpl newInstance(
      ICreateCustomerRepository<RepositoryResult<Customer2, String, String>> createCustomerRepository) {
    return new CreateCustomerUseCaseImpl(createCustomerRepository);
  }
}
