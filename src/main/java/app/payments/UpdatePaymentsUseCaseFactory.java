/*
 * Builds UpdatePaymentsUseCase objects for injection: the constructor keeps a provider of the
 * billing PaymentService, and get() pulls one from it on each call and passes it to newInstance().
 */
package app.payments;

import app.model.booking.BookingBilling;
import app.repository.PaymentService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UpdatePaymentsUseCase: a new use case on every get(), nothing cached here.
 */
public final class UpdatePaymentsUseCaseFactory implements Factory<UpdatePaymentsUseCase> {
    private final Provider<PaymentService<Resource<BookingBilling, String, String>>> paymentServiceProvider;

    public UpdatePaymentsUseCaseFactory(Provider<PaymentService<Resource<BookingBilling, String, String>>> paymentServiceProvider) {
        this.paymentServiceProvider = paymentServiceProvider;
    }

    public static UpdatePaymentsUseCaseFactory create(Provider<PaymentService<Resource<BookingBilling, String, String>>> paymentServiceProvider) {
        return new UpdatePaymentsUseCaseFactory(paymentServiceProvider);
    }

    /**
     * The only call of the use case constructor here; it is static so component code can use it
     * with a PaymentService it already has.
     */
    public static UpdatePaymentsUseCase newInstance(PaymentService<Resource<BookingBilling, String, String>> paymentService) {
        return new UpdatePaymentsUseCase(paymentService);
    }

    @Override
    public UpdatePaymentsUseCase get() {
        // The service is resolved on every get(); whether it is shared is up to the provider's
        // scope.
        return newInstance(paymentServiceProvider.get());
    }
}
