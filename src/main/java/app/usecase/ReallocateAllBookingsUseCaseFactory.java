/*
 * Wires ReallocateAllBookingsUseCaseImpl to a DateBlockService whose results are Resource-wrapped
 * ReallocationCounts, with String as the other two Resource types. The constructor and create()
 * only store the provider; get() resolves it once per call and hands the service to newInstance.
 */
package app.usecase;

import app.model.booking.ReallocationCounts;
import app.repository.DateBlockService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ReallocateAllBookingsUseCaseImpl: a new use case on every get(), nothing cached here.
 */
public final class ReallocateAllBookingsUseCaseFactory implements Factory<ReallocateAllBookingsUseCaseImpl> {
    private final Provider<DateBlockService<Resource<ReallocationCounts, String, String>>> dateBlockServiceProvider;

    public ReallocateAllBookingsUseCaseFactory(Provider<DateBlockService<Resource<ReallocationCounts, String, String>>> dateBlockServiceProvider) {
        this.dateBlockServiceProvider = dateBlockServiceProvider;
    }

    public static ReallocateAllBookingsUseCaseFactory create(Provider<DateBlockService<Resource<ReallocationCounts, String, String>>> dateBlockServiceProvider) {
        return new ReallocateAllBookingsUseCaseFactory(dateBlockServiceProvider);
    }

    /**
     * Takes a ready service and involves no provider, so it builds the use case outside the
     * provider path.
     */
    public static ReallocateAllBookingsUseCaseImpl newInstance(DateBlockService<Resource<ReallocationCounts, String, String>> dateBlockService) {
        return new ReallocateAllBookingsUseCaseImpl(dateBlockService);
    }

    @Override
    public ReallocateAllBookingsUseCaseImpl get() {
        return newInstance(dateBlockServiceProvider.get());
    }
}
