/*
 * Builds CancelBookingUseCaseImpl for Dagger from a BookingCancelService returning
 * Resource<Boolean, String, String> and a SessionStore. Each get() resolves both Providers,
 * service first and then store, and passes them in that order to newInstance, which calls the
 * constructor with the same order.
 */
package app.booking;

import app.repository.BookingCancelService;
import app.repository.SessionStore;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CancelBookingUseCaseImpl: a new use case on every get(), nothing cached here.
 */
public final class CancelBookingUseCaseFactory implements Factory<CancelBookingUseCaseImpl> {
    private final Provider<BookingCancelService<Resource<Boolean, String, String>>> bookingCancelServiceProvider;
    /**
     * SessionStore is resolved on each get() just like the service, so any state it holds is
     * shared only if its binding is scoped.
     */
    private final Provider<SessionStore> sessionStoreProvider;

    public CancelBookingUseCaseFactory(Provider<BookingCancelService<Resource<Boolean, String, String>>> bookingCancelServiceProvider, Provider<SessionStore> sessionStoreProvider) {
        this.bookingCancelServiceProvider = bookingCancelServiceProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public static CancelBookingUseCaseFactory create(Provider<BookingCancelService<Resource<Boolean, String, String>>> bookingCancelServiceProvider, Provider<SessionStore> sessionStoreProvider) {
        return new CancelBookingUseCaseFactory(bookingCancelServiceProvider, sessionStoreProvider);
    }

    /**
     * Parameter order must match CancelBookingUseCaseImpl's constructor: cancel service first,
     * then session store.
     */
    public static CancelBookingUseCaseImpl newInstance(BookingCancelService<Resource<Boolean, String, String>> bookingCancelService, SessionStore sessionStore) {
        return new CancelBookingUseCaseImpl(bookingCancelService, sessionStore);
    }

    @Override
    public CancelBookingUseCaseImpl get() {
        return newInstance(bookingCancelServiceProvider.get(), sessionStoreProvider.get());
    }
}
