/*
 * Exposes a MutableLiveData of T, which callers can observe and also set.
 */
package app.repository

import androidx.lifecycle.MutableLiveData

interface LiveDataProvider<T> {

    fun asLiveData(): MutableLiveData<T>

}
