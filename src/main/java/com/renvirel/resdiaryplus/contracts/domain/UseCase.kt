/*
 * Base contract for use cases. execute takes an optional argument of type A and an optional
 * callback. Responses of type Response<S, F, U> flow through a shared MutableLiveData. addObserver
 * attaches a one-shot observer that forwards one emitted response to the given callback.
 */
package com.renvirel.resdiaryplus.contracts.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renvirel.resdiaryplus.contracts.sealed.Response

interface UseCase<S, F, U, A> {

    var responseLiveData: MutableLiveData<Response<S, F, U>>

    suspend fun execute(
        args: A? = null,
        invocation: ((Response<S, F, U>) -> (Unit))? = null
    )

    // Delivers only the next response, then unregisters itself
    fun addObserver(invocation: (Response<S, F, U>) -> Unit) {
        // observeForever ignores lifecycles and must run on the main thread. LiveData hands a new
        // observer its current value if one is set, so an existing response is delivered
        // immediately.
        responseLiveData.observeForever(object : Observer<Response<S, F, U>> {
            override fun onChanged(response: Response<S, F, U>) {
                invocation(response)
                // Removal needs the observer's own reference, which is why an object expression is
                // used here rather than a lambda.
                responseLiveData.removeObserver(this)
            }
        })
    }
}
