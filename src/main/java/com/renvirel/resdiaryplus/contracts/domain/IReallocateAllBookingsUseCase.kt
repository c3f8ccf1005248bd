/*
 * Declares no members beyond the inherited UseCase contract.
 */
package com.renvirel.resdiaryplus.contracts.domain

interface IReallocateAllBookingsUseCase<S, F, U, A> : UseCase<S, F, U, A> {

}
