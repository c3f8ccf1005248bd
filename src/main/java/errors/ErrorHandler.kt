package errors

/**
 * Turns a failure into a value of T; by default the failure is passed back to the caller.
 */
interface ErrorHandler<T> {
    suspend fun handle(ex: Failure): T = throw ex
}
