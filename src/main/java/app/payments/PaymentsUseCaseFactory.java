/*
 * Builds PaymentsUseCase objects for injection: create() stores a provider of the billing
 * BookingDetailsSource, get() pulls a source from it, and newInstance() is the one place the
 * constructor is called.
 */
package app.payments;

import app.model.booking.BookingBilling;
import app.repository.BookingDetailsSource;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PaymentsUseCase: a new use case on every get(), nothing cached here.
 */
public final class PaymentsUseCaseFactory implements Factory<PaymentsUseCase> {
    private final Provider<BookingDetailsSource<Resource<BookingBilling, String, String>>> bookingDetailsSourceProvider;

    public PaymentsUseCaseFactory(Provider<BookingDetailsSource<Resource<BookingBilling, String, String>>> bookingDetailsSourceProvider) {
        this.bookingDetailsSourceProvider = bookingDetailsSourceProvider;
    }

    public static PaymentsUseCaseFactory create(Provider<BookingDetailsSource<Resource<BookingBilling, String, String>>> bookingDetailsSourceProvider) {
        return new PaymentsUseCaseFactory(bookingDetailsSourceProvider);
    }

    /**
     * Static, so component code can construct the use case from a source it already holds, without
     * going through the provider.
     */
    public static PaymentsUseCase newInstance(BookingDetailsSource<Resource<BookingBilling, String, String>> bookingDetailsSource) {
        return new PaymentsUseCase(bookingDetailsSource);
    }

    @Override
    public PaymentsUseCase get() {
        // Whether successive use cases share one source depends on how the provider passed to
        // create() is scoped.
        return newInstance(bookingDetailsSourceProvider.get());
    }
}
