/*
 * Extends UseCase with a suspending call that fetches new segment details for a deployment and
 * restaurant.
 */
package com.renvirel.resdiaryplus.contracts.domain

interface IRestaurantSetupUseCase<S, F, U, A> : UseCase<S, F, U, A> {
    suspend fun getNewSegmentDetails(deploymentId: Int, restaurantId: Long)
}
