/*
 * Exposes the IO and Default coroutine dispatchers through instance methods.
 */
package app.system

import kotlinx.coroutines.Dispatchers

class CoroutineDispatchers {
    fun ioDispatcher() = Dispatchers.IO
    fun defaultDispatcher() = Dispatchers.Default
}
