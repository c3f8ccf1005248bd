/*
 * An ErrorHandler with no overrides of its own, so it uses only the interface's default members.
 */
package app.coroutines

import errors.ErrorHandler

class EmptyHandler<T> : ErrorHandler<T>
