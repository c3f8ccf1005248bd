/*
 * Supplies UnallocateBookingUseCaseImpl objects to the Dagger graph. Each get pulls a
 * booking-removal service from the injected provider and passes it to the use-case constructor
 * through newInstance.
 */
package app.booking;

import app.model.booking.Booking;
import app.repository.BookingRemovalService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UnallocateBookingUseCaseImpl: a new use case on every get(), nothing cached here.
 */
public final class UnallocateBookingUseCaseFactory implements Factory<UnallocateBookingUseCaseImpl> {
    /**
     * The service is resolved lazily, only inside get, so the service's own scope decides whether
     * different use cases share one instance.
     */
    private final Provider<BookingRemovalService<Resource<Booking, String, String>>> bookingRemovalServiceProvider;

    public UnallocateBookingUseCaseFactory(Provider<BookingRemovalService<Resource<Booking, String, String>>> bookingRemovalServiceProvider) {
        this.bookingRemovalServiceProvider = bookingRemovalServiceProvider;
    }

    public static UnallocateBookingUseCaseFactory create(Provider<BookingRemovalService<Resource<Booking, String, String>>> bookingRemovalServiceProvider) {
        return new UnallocateBookingUseCaseFactory(bookingRemovalServiceProvider);
    }

    /**
     * Static entry point that builds the use case from a service the caller has already resolved,
     * without going through the provider.
     */
    public static UnallocateBookingUseCaseImpl newInstance(BookingRemovalService<Resource<Booking, String, String>> bookingRemovalService) {
        return new UnallocateBookingUseCaseImpl(bookingRemovalService);
    }

    @Override
    public UnallocateBookingUseCaseImpl get() {
        return newInstance(bookingRemovalServiceProvider.get());
    }
}
