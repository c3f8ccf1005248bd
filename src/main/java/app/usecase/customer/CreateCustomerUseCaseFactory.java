/*
 * Supplies CreateCustomerUseCaseImpl to a Dagger graph. get() takes a customer service from the
 * held provider and passes it through newInstance. Each call asks the provider again, so whether
 * the service is shared is up to that provider's binding.
 */
package app.usecase.customer;

import app.model.booking.Customer2;
import app.repository.CustomerService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CreateCustomerUseCaseImpl: a new use case on every get(), nothing cached here.
 */
public final class CreateCustomerUseCaseFactory implements Factory<CreateCustomerUseCaseImpl> {
    /**
     * Read once per get(). Its type must match the use case constructor's parameter exactly: a
     * CustomerService of Resource<Customer2, String, String>.
     */
    private final Provider<CustomerService<Resource<Customer2, String, String>>> customerServiceProvider;

    public CreateCustomerUseCaseFactory(Provider<CustomerService<Resource<Customer2, String, String>>> customerServiceProvider) {
        this.customerServiceProvider = customerServiceProvider;
    }

    public static CreateCustomerUseCaseFactory create(Provider<CustomerService<Resource<Customer2, String, String>>> customerServiceProvider) {
        return new CreateCustomerUseCaseFactory(customerServiceProvider);
    }

    /**
     * Static, so a component that already holds a service can build the use case directly without
     * going through the provider.
     */
    public static CreateCustomerUseCaseImpl newInstance(CustomerService<Resource<Customer2, String, String>> customerService) {
        return new CreateCustomerUseCaseImpl(customerService);
    }

    @Override
    public CreateCustomerUseCaseImpl get() {
        return newInstance(customerServiceProvider.get());
    }
}
