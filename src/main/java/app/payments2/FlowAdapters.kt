/*
 * Adapts a flow of nullable values to a Deferred whose await yields the flow's first non-null
 * value.
 */
package app.payments2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

fun <T> Flow<T?>.asDeferred(): Deferred<T> {
    return this.createDeferred()
}

/**
 * Awaiting gives the first non-null value of the flow
 */
private fun <T> Flow<T?>.createDeferred(): Deferred<T> {
    return CompletableDeferred<T>().let {
        // Only await is overridden; every other member comes from a CompletableDeferred that this
        // code never completes.
        object : Deferred<T> by it {
            override suspend fun await(): T {
                return this@createDeferred.filterNotNull().first()
            }
        }
    }
}
