/*
 * Marker contract for stores of T that adds nothing to IStore.
 */
package com.renvirel.resdiaryplus.repository

import com.renvirel.resdiaryplus.contracts.repository.IStore

interface IDboHandler<T> : IStore<T> {

}
