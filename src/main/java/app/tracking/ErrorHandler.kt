package app.tracking

import java.io.Serializable

/**
 * A single-method callback for throwables that extends Serializable, so its instances can be
 * serialized.
 */
interface ErrorHandler : Serializable {
    fun onError(t: Throwable)
}
