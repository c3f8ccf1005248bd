/*
 * Supplies AvailabilityTimeSlotsUseCases to Dagger from one Provider of an AvailabilityService,
 * which takes an AvailabilityRequest and yields a Resource-wrapped AvailabilityResponse. Each
 * get() asks the Provider for a service and passes it to newInstance, which only calls the
 * constructor.
 */
package app.availability;

import app.booking.model.AvailabilityRequest;
import app.booking.model.AvailabilityResponse;
import app.repository.AvailabilityService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AvailabilityTimeSlotsUseCases: a new use case on every get(), nothing cached here.
 */
public final class AvailabilityTimeSlotsUseCasesFactory implements Factory<AvailabilityTimeSlotsUseCases> {
    /**
     * The Provider is held instead of the service itself, so resolving the service waits until
     * each get() call.
     */
    private final Provider<AvailabilityService<AvailabilityRequest, Resource<AvailabilityResponse, String, String>>> availabilityServiceProvider;

    public AvailabilityTimeSlotsUseCasesFactory(Provider<AvailabilityService<AvailabilityRequest, Resource<AvailabilityResponse, String, String>>> availabilityServiceProvider) {
        this.availabilityServiceProvider = availabilityServiceProvider;
    }

    /**
     * Entry point for Dagger wiring; it stores the Provider and resolves nothing yet.
     */
    public static AvailabilityTimeSlotsUseCasesFactory create(Provider<AvailabilityService<AvailabilityRequest, Resource<AvailabilityResponse, String, String>>> availabilityServiceProvider) {
        return new AvailabilityTimeSlotsUseCasesFactory(availabilityServiceProvider);
    }

    public static AvailabilityTimeSlotsUseCases newInstance(AvailabilityService<AvailabilityRequest, Resource<AvailabilityResponse, String, String>> availabilityService) {
        return new AvailabilityTimeSlotsUseCases(availabilityService);
    }

    @Override
    public AvailabilityTimeSlotsUseCases get() {
        return newInstance(availabilityServiceProvider.get());
    }
}
