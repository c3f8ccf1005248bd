/*
 * Runs a close-out deletion as a cold flow. Each collection calls deleteCloseOut on the repository
 * with the given list. The results are forwarded, mapped by DeleteBraroTiaResultCollector, until
 * the repository flow ends.
 */
package app.brarotia

import app.booking.model.CloseOutInfoList
import app.repository.CloseOutService
import app.resource.Resource
import app.usecase.StringCall
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

/** Deletes close-outs through the repository and sends the results. */
class DeleteBraroTiaUseCaseImpl(
	private val closeOutEditRepository: CloseOutService<Resource<List<CloseOutDto>, String, String>>
): StringCall<String, String, String, String> {

	private val resultState: MutableStateFlow<Resource<String, String, String>> =
			MutableStateFlow(Resource.SearchLoading(""))

	// CloseOutInfoList - list of braroTia to be deleted
	override suspend fun executeDeleteBraroTia(closeOuts: CloseOutInfoList): Flow<Resource<String, String, String>> =
			channelFlow {
				closeOutEditRepository.deleteCloseOut(closeOuts).also { flow ->
					DeleteBraroTiaResultCollector(this).run {
						// collectLatest cancels a send still pending when a newer result arrives,
						// so only the latest result is sure to reach a slow collector.
						flow.collectLatest(this::emit)
					}
				}
			}
}
