/*
 * An Exception that may wrap a cause; ErrorHandler rethrows it by default.
 */
package errors

open class Failure(cause: Throwable? = null) : Exception(cause)
