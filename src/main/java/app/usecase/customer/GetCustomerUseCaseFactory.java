/*
 * Supplies GetCustomerUseCaseImpl to a Dagger graph. get() takes a customer query service from the
 * held provider and hands it to newInstance. The provider is asked on every call, so whether the
 * service is shared is up to that provider's binding.
 */
package app.usecase.customer;

import app.model.booking.Customer2;
import app.repository.CustomerQueryService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for GetCustomerUseCaseImpl: a new use case on every get(), nothing cached here.
 */
public final class GetCustomerUseCaseFactory implements Factory<GetCustomerUseCaseImpl> {
    /**
     * Read once per get(). The type parameter must be the same Resource<Customer2, String, String>
     * that the use case constructor takes.
     */
    private final Provider<CustomerQueryService<Resource<Customer2, String, String>>> customerQueryServiceProvider;

    public GetCustomerUseCaseFactory(Provider<CustomerQueryService<Resource<Customer2, String, String>>> customerQueryServiceProvider) {
        this.customerQueryServiceProvider = customerQueryServiceProvider;
    }

    public static GetCustomerUseCaseFactory create(Provider<CustomerQueryService<Resource<Customer2, String, String>>> customerQueryServiceProvider) {
        return new GetCustomerUseCaseFactory(customerQueryServiceProvider);
    }

    /**
     * Static, so a component holding a query service already can build the use case without the
     * provider.
     */
    public static GetCustomerUseCaseImpl newInstance(CustomerQueryService<Resource<Customer2, String, String>> customerQueryService) {
        return new GetCustomerUseCaseImpl(customerQueryService);
    }

    @Override
    public GetCustomerUseCaseImpl get() {
        return newInstance(customerQueryServiceProvider.get());
    }
}
