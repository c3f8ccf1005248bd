/*
 * Supplies AvailableTablesUseCaseImp to Dagger, built around one AvailableTablesService whose
 * results are Resource-wrapped AllocationPlan values. get() resolves the service Provider on each
 * call and passes the result to newInstance.
 */
package app.availability;

import app.model.booking.AllocationPlan;
import app.repository.AvailableTablesService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AvailableTablesUseCaseImp: a new use case on every get(), nothing cached here.
 */
public final class AvailableTablesUseCaseFactory implements Factory<AvailableTablesUseCaseImp> {
    private final Provider<AvailableTablesService<Resource<AllocationPlan, String, String>>> availableTablesServiceProvider;

    public AvailableTablesUseCaseFactory(Provider<AvailableTablesService<Resource<AllocationPlan, String, String>>> availableTablesServiceProvider) {
        this.availableTablesServiceProvider = availableTablesServiceProvider;
    }

    public static AvailableTablesUseCaseFactory create(Provider<AvailableTablesService<Resource<AllocationPlan, String, String>>> availableTablesServiceProvider) {
        return new AvailableTablesUseCaseFactory(availableTablesServiceProvider);
    }

    /**
     * Skips the Provider, so a caller can build the use case from a service it already holds.
     */
    public static AvailableTablesUseCaseImp newInstance(AvailableTablesService<Resource<AllocationPlan, String, String>> availableTablesService) {
        return new AvailableTablesUseCaseImp(availableTablesService);
    }

    @Override
    public AvailableTablesUseCaseImp get() {
        // Several use cases may end up backed by the same service instance if its Provider is
        // scoped; that choice lies with the binding.
        return newInstance(availableTablesServiceProvider.get());
    }
}
