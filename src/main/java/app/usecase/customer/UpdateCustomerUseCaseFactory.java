/*
 * Supplies UpdateCustomerUseCaseImpl to a Dagger graph. get() takes an update service from the
 * held provider and hands it to newInstance. The provider is asked on every call, so whether one
 * service instance is shared is up to that provider's binding.
 */
package app.usecase.customer;

import app.model.booking.Customer2;
import app.repository.UpdateCustomerService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UpdateCustomerUseCaseImpl: a new use case on every get(), nothing cached here.
 */
public final class UpdateCustomerUseCaseFactory implements Factory<UpdateCustomerUseCaseImpl> {
    /**
     * Read once per get(). Its generic type must match the use case constructor's
     * UpdateCustomerService of Resource<Customer2, String, String>.
     */
    private final Provider<UpdateCustomerService<Resource<Customer2, String, String>>> updateCustomerServiceProvider;

    public UpdateCustomerUseCaseFactory(Provider<UpdateCustomerService<Resource<Customer2, String, String>>> updateCustomerServiceProvider) {
        this.updateCustomerServiceProvider = updateCustomerServiceProvider;
    }

    public static UpdateCustomerUseCaseFactory create(Provider<UpdateCustomerService<Resource<Customer2, String, String>>> updateCustomerServiceProvider) {
        return new UpdateCustomerUseCaseFactory(updateCustomerServiceProvider);
    }

    /**
     * Static, so a component that already holds an update service can build the use case directly
     * without the provider.
     */
    public static UpdateCustomerUseCaseImpl newInstance(UpdateCustomerService<Resource<Customer2, String, String>> updateCustomerService) {
        return new UpdateCustomerUseCaseImpl(updateCustomerService);
    }

    @Override
    public UpdateCustomerUseCaseImpl get() {
        return newInstance(updateCustomerServiceProvider.get());
    }
}
