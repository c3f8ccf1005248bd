package com.renvirel.resdiaryplus.contracts.repository

import com.renvirel.resdiaryplus.contracts.enums.RestaurantType
import com.renvirel.resdiaryplus.contracts.model.ICancellationReason
import com.renvirel.resdiaryplus.contracts.model.ICustomerInterfaceSettings
import com.renvirel.resdiaryplus.contracts.model.IRestaurantCustomField
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSetup
import com.renvirel.resdiaryplus.contracts.model.ISegment

/**
 * Mixes a remote fetch returning T with suspend lookups by restaurant.
 */
interface IRestaurantSetupRepository<T> : IRemoteRepository<T> {
    suspend fun getRestaurantSetupAsync(deploymentId: Int, restaurantId: Long): T
    suspend fun getMaxPartySize(restaurantId: Long): Int
    suspend fun getCustomFields(restaurantId: Long): List<IRestaurantCustomField>
    /**
     * Not scoped by restaurant, unlike the other getters here.
     */
    suspend fun getCancellationReasons(): List<ICancellationReason>
    suspend fun getCustomerInterfaceSettings(restaurantId: Long): ICustomerInterfaceSettings
    suspend fun getRestaurantName(restaurantId: Long): String
    suspend fun getSegmentsByRestaurantId(restaurantId: Long): List<ISegment>
    suspend fun insertToDatabase(restaurantSetup: IRestaurantSetup)
    /**
     * Takes an Int restaurantId, unlike the Long ids elsewhere; callers must convert.
     */
    suspend fun getRestaurantTypeByRestaurantId(restaurantId: Int): RestaurantType

}
