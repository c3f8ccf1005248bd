/*
 * Runs a universal search for a text and a calendar's date through the repository, and reports the
 * outcome through responseLiveData instead of a return value. On Success the filtered results are
 * wrapped in SearchCategories, and on Fail the repository's error is passed on; both are posted
 * after switching to the main dispatcher.
 */
package com.renvirel.resdiaryplus.domain.usecases.universalsearch

import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.contracts.domain.IUniversalSearchUseCase
import com.renvirel.resdiaryplus.contracts.repository.IUniversalSearchRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UniversalSearchUseCaseImpl @Inject constructor(
    private val universalSearchRepository: IUniversalSearchRepository<RepositoryResult<SearchCategories, String, String>>
) : IUniversalSearchUseCase<SearchCategories, String, String> {

    override var responseLiveData: MutableLiveData<Response<SearchCategories, String, String>> =
        MutableLiveData()

    override suspend fun execute(
        args: String?, invocation:
            ((Response<SearchCategories, String, String>) -> Unit)?
    ) {
    }

    // Fetches the results remotely and posts only those whose type is among the requested categories
    override suspend fun getSearchResults(
        searchText: String,
        searchCategories: List<String>,
        calendar: Calendar) {

        // calendar.time turns the calendar's current instant into a Date; results other than
        // Success or Fail post nothing, so observers keep the previous value.
        when (val universalSearchResults =
            universalSearchRepository.getUniversalSearchResultsRemotely(
                calendar.time,
                searchText)) {
            is RepositoryResult.Success ->
                withContext(Dispatchers.Main) {
                    // Matching is exact string equality on type, so an empty category list posts
                    // an empty SearchCategories.
                    val items =   universalSearchResults.result
                        .results
                        .filter { searchCategories.contains(it.type) }
                    // postValue delivers asynchronously even on Main, so if posts come in quick
                    // succession observers may only see the last one.
                    responseLiveData.postValue(Response.Success(SearchCategories(
                        items
                    )))
                }

            is RepositoryResult.Fail -> withContext(Dispatchers.Main) {
                responseLiveData.postValue(Response.Fail(
                    universalSearchResults.error
                ))
            }
            else -> {}
        }
    }
}
