/*
 * Adds a suspend lookup of a customer by Int id that returns no value.
 */
package com.renvirel.resdiaryplus.contracts.domain

interface IGetCustomerUseCase<S, F, U, A> : UseCase<S, F, U, A> {
    suspend fun getCustomerById(id : Int)
}
