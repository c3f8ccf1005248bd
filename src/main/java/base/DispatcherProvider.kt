package base

import kotlinx.coroutines.CoroutineDispatcher

// The dispatchers the view models hand their work to (DependencyProvider builds it).
class DispatcherProvider(
    val default: CoroutineDispatcher,
    val io: CoroutineDispatcher,
    val main: CoroutineDispatcher
) {
    fun io() = io
}
