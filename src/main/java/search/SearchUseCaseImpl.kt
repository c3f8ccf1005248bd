/*
 * Runs a booking search for a date and query and keeps only the results whose type is in the
 * requested list. It publishes the outcome both to the returned flow and to the shared
 * resultsState. Success and Error results from the repository become ApiResultSuccess and
 * ApiResultFailure, and any other result emits nothing. Because channelFlow is cold, the
 * repository call runs again each time the flow is collected.
 */
package search

import androidx.lifecycle.MutableLiveData
import app.repository.BookingSearchService
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import app.usecase.SearchCategoriesCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import app.resource.Resource
import java.util.Calendar

class SearchUseCaseImpl(private val universalSearchRepository: BookingSearchService<Resource<SearchCategories, String, String>>) :
    SearchCategoriesCall<SearchCategories, String, String> {
    override val searchResults = MutableLiveData<Resource<SearchCategories, String, String>>()
    override suspend fun runAction(
        args: String,
        invocation: (Resource<SearchCategories, String, String>) -> Unit
    ) {

    }

    /**
     * Starts as SearchLoading and holds the latest outcome of any collected search flow.
     */
    val resultsState = MutableStateFlow<Resource<SearchCategories, String, String>>(
        Resource.SearchLoading("")
    )

    override suspend fun getSearchResultsFlow(
        query: String,
        types: List<String>,
        date: Calendar
    ): Flow<Resource<SearchCategories, String, String>>? {
        return channelFlow {
            when (val result = universalSearchRepository.searchBookings(date.time, query)) {
                is Resource.Success -> {
                    val list = result.data.results
                        .filter { index -> types.contains(index.type) }
                    resultsState.emit(Resource.ApiResultSuccess(SearchCategories(list)))
                    send(Resource.ApiResultSuccess(SearchCategories(list)))
                }
                is Resource.Error -> {
                    withContext(Dispatchers.Main) {
                        send(Resource.ApiResultFailure(result.message))
                        resultsState.emit(Resource.ApiResultFailure(result.message))
                    }
                }
                else -> {}
            }
        }
    }
}
