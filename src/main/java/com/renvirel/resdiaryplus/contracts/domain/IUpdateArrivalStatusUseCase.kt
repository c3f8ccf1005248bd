/*
 * Marker contract for arrival status updates that adds nothing beyond the base UseCase.
 */
package com.renvirel.resdiaryplus.contracts.domain

interface IUpdateArrivalStatusUseCase<S, F, U, A>: UseCase<S, F, U, A>
