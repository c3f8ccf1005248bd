/*
 * Asks the server, by GET with a userName query, whether that user is migrated.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AccessIdMigrationClient {
    @GET("Tablet/v1/AccessIdMigration")
    suspend fun checkMigrated(@Query("userName") userName: String): Response<Boolean>
}
