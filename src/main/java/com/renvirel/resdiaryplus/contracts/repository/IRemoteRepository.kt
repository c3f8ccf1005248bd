/*
 * Base contract that gives each remote repository a mutable LiveData of type T.
 */
package com.renvirel.resdiaryplus.contracts.repository

import androidx.lifecycle.MutableLiveData

interface IRemoteRepository<T> {
    var result: MutableLiveData<T>
}
