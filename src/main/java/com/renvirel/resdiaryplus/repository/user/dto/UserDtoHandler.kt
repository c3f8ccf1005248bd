/*
 * Serves the current user as a read-only data handler. read calls the remote user endpoint with
 * the API token kept in shared preferences. save and delete always throw, so callers can only
 * read.
 */
package com.renvirel.resdiaryplus.repository.user.dto

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.models.user.UserDto
import com.renvirel.resdiaryplus.repository.IDtoHandler
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUserClient
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Retrofit

class UserDtoHandler @Inject constructor(
    retrofit : Retrofit,
    val sharedPreferencesRepo: SharedPreferencesRepo,
    private val connectivityService: IConnectivityService
    ) : IDtoHandler<UserDto> {

    /**
     * The Retrofit client is built once, when the handler is constructed, and reused for every
     * read.
     */
    private var retrofitUserClient : RetrofitUserClient = retrofit.create(RetrofitUserClient::class.java)

    companion object {
        private val TAG = UserDtoHandler::class.simpleName
    }

    override suspend fun save(t: UserDto): UserDto {
        throw Exception("$TAG: Save is an illegal operation")
    }

    override suspend fun read(predicate: ((UserDto) -> Boolean)?): List<UserDto>? {
        // When offline, read returns null rather than an empty list, and no request is sent.
        if(!connectivityService.isConnected())
            return null

        val response = retrofitUserClient.getCurrentUserAsync(sharedPreferencesRepo.apiToken)
        // A non-2xx reply reaches the caller as an HttpException instead of null.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        // The result is always a one-item list, and any predicate passed in is ignored.
        return listOf(response.body()!!)
    }

    override suspend fun delete(t: UserDto): Boolean {
        throw Exception("$TAG: Delete is an illegal operation")
    }
}
