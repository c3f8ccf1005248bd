/*
 * Supplies MoveBookingUseCaseImpl to Dagger around one BookingMoveService typed with
 * Resource<Object, String, String>, so the move result is held as a plain Object at this level.
 * get() resolves the Provider each time and passes the service to newInstance.
 */
package app.booking;

import app.repository.BookingMoveService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MoveBookingUseCaseImpl: a new use case on every get(), nothing cached here.
 */
public final class MoveBookingUseCaseFactory implements Factory<MoveBookingUseCaseImpl> {
    private final Provider<BookingMoveService<Resource<Object, String, String>>> bookingMoveServiceProvider;

    public MoveBookingUseCaseFactory(Provider<BookingMoveService<Resource<Object, String, String>>> bookingMoveServiceProvider) {
        this.bookingMoveServiceProvider = bookingMoveServiceProvider;
    }

    public static MoveBookingUseCaseFactory create(Provider<BookingMoveService<Resource<Object, String, String>>> bookingMoveServiceProvider) {
        return new MoveBookingUseCaseFactory(bookingMoveServiceProvider);
    }

    /**
     * Builds the use case straight from a service, bypassing the Provider.
     */
    public static MoveBookingUseCaseImpl newInstance(BookingMoveService<Resource<Object, String, String>> bookingMoveService) {
        return new MoveBookingUseCaseImpl(bookingMoveService);
    }

    @Override
    public MoveBookingUseCaseImpl get() {
        return newInstance(bookingMoveServiceProvider.get());
    }
}
