/*
 * Fetches phone country codes from the server using the shared auth token, and caches them in the
 * database. On success it emits whatever the database holds afterwards. On failure it emits an
 * error. The whole flow runs on the IO dispatcher.
 */
package repository.user

import auth.AuthenticationToken2
import app.api.CountryCodesClient
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import app.booking.model.PhoneCountry
import app.repository.FlowSource
import app.resource.Resource

class CountryCodeRepository(
    private val db: AppDatabase,
    private val countryCodesClient: CountryCodesClient,
    private val authenticationToken: AuthenticationToken2
) : FlowSource<Resource<List<PhoneCountry>, String, String>> {

    override suspend fun observe(): Flow<Resource<List<PhoneCountry>, String, String>> = flow {
        val response = countryCodesClient.getCountryCodes(token = authenticationToken.token)
        if (response.isSuccessful) {
            response.body()?.let {
                db.countryCodeDao.insertAll(it)
                // The emitted list is read back from the database, so it includes rows cached
                // earlier as well as this response. A successful response with a null body emits
                // nothing.
                emit(Resource.Success(db.countryCodeDao.getAll()))
            }
        } else {
            // Prefers the error body text and falls back to the HTTP status message.
            emit(Resource.Error(response.errorBody()?.string() ?: response.message()))
        }
    }.flowOn(Dispatchers.IO)
}
