/*
 * On Complete, cancels pending messages with code 100000 and emits Idle without suspending. Other
 * events change nothing.
 */
package app.main

import event.BookingEvent

class UiEventObserverContinuation(
    private val viewModel: MainViewModel,
) {

    fun execute(value: BookingEvent) {
        if (value is BookingEvent.Complete) {
            viewModel.callbacks.removeMessages(100000)
            viewModel.liveDataResponseFlow.tryEmit(BookingEvent.Idle)
        }
    }
}
