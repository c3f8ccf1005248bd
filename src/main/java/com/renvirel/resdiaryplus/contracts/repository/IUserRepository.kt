/*
 * Extends IRemoteRepository with local user storage and lookup; fetching remote user data returns
 * T, and logging in with credentials returns U.
 */
package com.renvirel.resdiaryplus.contracts.repository

import com.renvirel.resdiaryplus.contracts.model.IUser

interface IUserRepository<T, U> : IRemoteRepository<T> {
    /**
     * Unlike the other members this is not suspending, so it runs on whatever thread calls it.
     */
    fun insertOrUpdateIntoDatabase(user:IUser)
    suspend fun getUsersAsync() : List<IUser>
    suspend fun getUserAsync(userName:String) : IUser?
    suspend fun getUserDataRemote() : T
    suspend fun getAndStoreApiTokenFromUserCredentials(username:String, password:String) : U
}
