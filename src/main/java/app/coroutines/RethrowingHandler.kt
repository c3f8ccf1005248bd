/*
 * An ErrorHandler whose handle never returns: it throws the Failure it was given.
 */
package app.coroutines

import errors.ErrorHandler
import errors.Failure

class RethrowingHandler<T> : ErrorHandler<T> {
    override suspend fun handle(ex: Failure): T {
        throw ex
    }
}
