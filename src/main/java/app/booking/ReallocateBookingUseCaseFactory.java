/*
 * Supplies ReallocateBookingUseCaseImpl to Dagger. Its only dependency is a BookingByIdService
 * yielding Resource<Booking, String, String>, not a service named for reallocation. get() resolves
 * that Provider on each call and passes the service to newInstance.
 */
package app.booking;

import app.model.booking.Booking;
import app.repository.BookingByIdService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ReallocateBookingUseCaseImpl: a new use case on every get(), nothing cached here.
 */
public final class ReallocateBookingUseCaseFactory implements Factory<ReallocateBookingUseCaseImpl> {
    /**
     * Resolved lazily: nothing is fetched from this Provider until get() runs.
     */
    private final Provider<BookingByIdService<Resource<Booking, String, String>>> bookingByIdServiceProvider;

    public ReallocateBookingUseCaseFactory(Provider<BookingByIdService<Resource<Booking, String, String>>> bookingByIdServiceProvider) {
        this.bookingByIdServiceProvider = bookingByIdServiceProvider;
    }

    public static ReallocateBookingUseCaseFactory create(Provider<BookingByIdService<Resource<Booking, String, String>>> bookingByIdServiceProvider) {
        return new ReallocateBookingUseCaseFactory(bookingByIdServiceProvider);
    }

    /**
     * A direct construction path that takes the service itself instead of its Provider.
     */
    public static ReallocateBookingUseCaseImpl newInstance(BookingByIdService<Resource<Booking, String, String>> bookingByIdService) {
        return new ReallocateBookingUseCaseImpl(bookingByIdService);
    }

    @Override
    public ReallocateBookingUseCaseImpl get() {
        return newInstance(bookingByIdServiceProvider.get());
    }
}
