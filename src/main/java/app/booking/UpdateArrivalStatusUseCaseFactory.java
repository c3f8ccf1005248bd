/*
 * Supplies UpdateArrivalStatusUseCaseImpl to Dagger. Each get asks the injected provider for an
 * arrival-status service typed over Resource<Integer, String, String> and passes it to the
 * constructor through newInstance.
 */
package app.booking;

import app.repository.ArrivalStatusService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UpdateArrivalStatusUseCaseImpl: a new use case on every get(), nothing cached here.
 */
public final class UpdateArrivalStatusUseCaseFactory implements Factory<UpdateArrivalStatusUseCaseImpl> {
    private final Provider<ArrivalStatusService<Resource<Integer, String, String>>> arrivalStatusServiceProvider;

    public UpdateArrivalStatusUseCaseFactory(Provider<ArrivalStatusService<Resource<Integer, String, String>>> arrivalStatusServiceProvider) {
        this.arrivalStatusServiceProvider = arrivalStatusServiceProvider;
    }

    /**
     * Wraps the provider without resolving it, so nothing is built until the first get.
     */
    public static UpdateArrivalStatusUseCaseFactory create(Provider<ArrivalStatusService<Resource<Integer, String, String>>> arrivalStatusServiceProvider) {
        return new UpdateArrivalStatusUseCaseFactory(arrivalStatusServiceProvider);
    }

    public static UpdateArrivalStatusUseCaseImpl newInstance(ArrivalStatusService<Resource<Integer, String, String>> arrivalStatusService) {
        return new UpdateArrivalStatusUseCaseImpl(arrivalStatusService);
    }

    @Override
    public UpdateArrivalStatusUseCaseImpl get() {
        // Whatever the provider returns, or throws, goes straight into the use case, because no
        // check is made here.
        return newInstance(arrivalStatusServiceProvider.get());
    }
}
