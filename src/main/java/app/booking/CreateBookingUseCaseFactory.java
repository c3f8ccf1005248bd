/*
 * Wires CreateBookingUseCaseImplFlow from seven dependencies: a ProvisionalBookingService for
 * Resource-wrapped Booking results, two customer use cases over Customer2 and CustomerBooking, a
 * PairCall, the BookingViewState, a CoroutineScope and a MutableSharedFlow of BookingEvent. On
 * each call, get() resolves all seven Providers in field order and passes them by position to
 * newInstance, which forwards them unchanged to the constructor. Because everything is positional,
 * adding or reordering a dependency means changing the fields, constructor, create, newInstance
 * and get together.
 */
package app.booking;

import app.booking.state.BookingViewState;
import app.model.booking.Booking;
import app.model.booking.Customer2;
import app.model.booking.CustomerBooking;
import app.repository.ProvisionalBookingService;
import event.BookingEvent;
import app.resource.Resource;
import app.usecase.BookingCall;
import app.usecase.CreateCustomerUseCase;
import app.usecase.PairCall;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Dagger factory for CreateBookingUseCaseImplFlow: a new use case on every get(), nothing cached here.
 */
public final class CreateBookingUseCaseFactory implements Factory<CreateBookingUseCaseImplFlow> {
    private final Provider<ProvisionalBookingService<Resource<Booking, String, String>>> provisionalBookingServiceProvider;
    /**
     * The update and create customer use cases share the type arguments Customer2, String, String,
     * CustomerBooking and differ only in interface, BookingCall versus CreateCustomerUseCase. Keep
     * them in their own slots when editing the argument lists.
     */
    private final Provider<BookingCall<Customer2, String, String, CustomerBooking>> updateCustomerUseCaseProvider;
    private final Provider<CreateCustomerUseCase<Customer2, String, String, CustomerBooking>> createCustomerUseCaseProvider;
    private final Provider<PairCall<Integer, String, String, Pair<Integer, String>>> updateArrivalStatusUseCaseProvider;
    private final Provider<BookingViewState> bookingViewStateProvider;
    /**
     * The CoroutineScope and the MutableSharedFlow are resolved on each get() like the rest. Use
     * cases share one scope or one event stream only when those bindings are scoped, and anything
     * emitted into a shared MutableSharedFlow reaches all of its active collectors.
     */
    private final Provider<CoroutineScope> uiCoroutineScopeProvider;
    private final Provider<MutableSharedFlow<BookingEvent>> responseStateFlowProvider;

    public CreateBookingUseCaseFactory(Provider<ProvisionalBookingService<Resource<Booking, String, String>>> provisionalBookingServiceProvider, Provider<BookingCall<Customer2, String, String, CustomerBooking>> updateCustomerUseCaseProvider, Provider<CreateCustomerUseCase<Customer2, String, String, CustomerBooking>> createCustomerUseCaseProvider, Provider<PairCall<Integer, String, String, Pair<Integer, String>>> updateArrivalStatusUseCaseProvider, Provider<BookingViewState> bookingViewStateProvider, Provider<CoroutineScope> uiCoroutineScopeProvider, Provider<MutableSharedFlow<BookingEvent>> responseStateFlowProvider) {
        this.provisionalBookingServiceProvider = provisionalBookingServiceProvider;
        this.updateCustomerUseCaseProvider = updateCustomerUseCaseProvider;
        this.createCustomerUseCaseProvider = createCustomerUseCaseProvider;
        this.updateArrivalStatusUseCaseProvider = updateArrivalStatusUseCaseProvider;
        this.bookingViewStateProvider = bookingViewStateProvider;
        this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
        this.responseStateFlowProvider = responseStateFlowProvider;
    }

    public static CreateBookingUseCaseFactory create(Provider<ProvisionalBookingService<Resource<Booking, String, String>>> provisionalBookingServiceProvider, Provider<BookingCall<Customer2, String, String, CustomerBooking>> updateCustomerUseCaseProvider, Provider<CreateCustomerUseCase<Customer2, String, String, CustomerBooking>> createCustomerUseCaseProvider, Provider<PairCall<Integer, String, String, Pair<Integer, String>>> updateArrivalStatusUseCaseProvider, Provider<BookingViewState> bookingViewStateProvider, Provider<CoroutineScope> uiCoroutineScopeProvider, Provider<MutableSharedFlow<BookingEvent>> responseStateFlowProvider) {
        return new CreateBookingUseCaseFactory(provisionalBookingServiceProvider, updateCustomerUseCaseProvider, createCustomerUseCaseProvider, updateArrivalStatusUseCaseProvider, bookingViewStateProvider, uiCoroutineScopeProvider, responseStateFlowProvider);
    }

    /**
     * Forwards the seven dependencies to the constructor in the same order they are declared as
     * fields.
     */
    public static CreateBookingUseCaseImplFlow newInstance(ProvisionalBookingService<Resource<Booking, String, String>> provisionalBookingService, BookingCall<Customer2, String, String, CustomerBooking> updateCustomerUseCase, CreateCustomerUseCase<Customer2, String, String, CustomerBooking> createCustomerUseCase, PairCall<Integer, String, String, Pair<Integer, String>> updateArrivalStatusUseCase, BookingViewState bookingViewState, CoroutineScope uiCoroutineScope, MutableSharedFlow<BookingEvent> responseStateFlow) {
        return new CreateBookingUseCaseImplFlow(provisionalBookingService, updateCustomerUseCase, createCustomerUseCase, updateArrivalStatusUseCase, bookingViewState, uiCoroutineScope, responseStateFlow);
    }

    @Override
    public CreateBookingUseCaseImplFlow get() {
        // Each Provider is asked once per call, in field order. BookingViewState is resolved this
        // way too, so whether created use cases share one view state depends on its binding.
        return newInstance(provisionalBookingServiceProvider.get(), updateCustomerUseCaseProvider.get(), createCustomerUseCaseProvider.get(), updateArrivalStatusUseCaseProvider.get(), bookingViewStateProvider.get(), uiCoroutineScopeProvider.get(), responseStateFlowProvider.get());
    }
}
