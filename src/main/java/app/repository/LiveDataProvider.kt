package app.repository

import androidx.lifecycle.K_2

/**
 * Shared by most services here; asLiveData() is typed by the implementing service's T.
 */
interface LiveDataProvider<T> {

    fun asLiveData(): K_2<T>

}
