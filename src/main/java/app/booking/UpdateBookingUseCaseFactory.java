/*
 * Builds UpdateBookingUseCaseImpl for Dagger. Each get fetches a booking-update service over
 * Resource<Booking, String, String> from the provider and passes it to the constructor through
 * newInstance.
 */
package app.booking;

import app.model.booking.Booking;
import app.repository.BookingUpdateService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UpdateBookingUseCaseImpl: a new use case on every get(), nothing cached here.
 */
public final class UpdateBookingUseCaseFactory implements Factory<UpdateBookingUseCaseImpl> {
    /**
     * Held as a provider rather than a service, so the dependency is resolved on each get call
     * instead of when the factory is constructed.
     */
    private final Provider<BookingUpdateService<Resource<Booking, String, String>>> bookingUpdateServiceProvider;

    public UpdateBookingUseCaseFactory(Provider<BookingUpdateService<Resource<Booking, String, String>>> bookingUpdateServiceProvider) {
        this.bookingUpdateServiceProvider = bookingUpdateServiceProvider;
    }

    public static UpdateBookingUseCaseFactory create(Provider<BookingUpdateService<Resource<Booking, String, String>>> bookingUpdateServiceProvider) {
        return new UpdateBookingUseCaseFactory(bookingUpdateServiceProvider);
    }

    /**
     * Can be called directly when the caller already holds a service.
     */
    public static UpdateBookingUseCaseImpl newInstance(BookingUpdateService<Resource<Booking, String, String>> bookingUpdateService) {
        return new UpdateBookingUseCaseImpl(bookingUpdateService);
    }

    @Override
    public UpdateBookingUseCaseImpl get() {
        return newInstance(bookingUpdateServiceProvider.get());
    }
}
