/*
 * Supplies EditPartySizeUseCaseImpl to Dagger around a single PartySizeService whose results are
 * Resource<Boolean, String, String>. get() resolves the Provider and hands the service to
 * newInstance, which only calls the constructor.
 */
package app.booking;

import app.repository.PartySizeService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for EditPartySizeUseCaseImpl: a new use case on every get(), nothing cached here.
 */
public final class EditPartySizeUseCaseFactory implements Factory<EditPartySizeUseCaseImpl> {
    private final Provider<PartySizeService<Resource<Boolean, String, String>>> partySizeServiceProvider;

    public EditPartySizeUseCaseFactory(Provider<PartySizeService<Resource<Boolean, String, String>>> partySizeServiceProvider) {
        this.partySizeServiceProvider = partySizeServiceProvider;
    }

    public static EditPartySizeUseCaseFactory create(Provider<PartySizeService<Resource<Boolean, String, String>>> partySizeServiceProvider) {
        return new EditPartySizeUseCaseFactory(partySizeServiceProvider);
    }

    /**
     * Can be called without Dagger when a PartySizeService is already at hand.
     */
    public static EditPartySizeUseCaseImpl newInstance(PartySizeService<Resource<Boolean, String, String>> partySizeService) {
        return new EditPartySizeUseCaseImpl(partySizeService);
    }

    @Override
    public EditPartySizeUseCaseImpl get() {
        // Whether consecutive calls share one service depends on the Provider's binding.
        return newInstance(partySizeServiceProvider.get());
    }
}
