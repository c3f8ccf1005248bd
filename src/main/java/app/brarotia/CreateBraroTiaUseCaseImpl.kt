/*
 * Turns a close-out creation request into a cold flow. Each collection of the returned flow calls
 * createBraroTia on the repository and collects the flow it returns. Each result is mapped and
 * sent through a CreateBraroTiaResultCollector bound to this channelFlow's producer. The returned
 * flow completes once the repository flow completes.
 */
package app.brarotia

import app.booking.model.CloseOutSummaryList
import app.booking.model.IdentifiedCloseOut
import app.repository.CloseOutService
import app.resource.Resource
import app.usecase.TokenListCall
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

/** Creates close-outs through the repository and sends the results. */
class CreateBraroTiaUseCaseImpl(
	private val closeOutEditRepository: CloseOutService<Resource<List<CloseOutDto>, String, String>>
): TokenListCall<List<IdentifiedCloseOut>, String, String, String> {

	private val resultState: MutableStateFlow<Resource<List<IdentifiedCloseOut>, String, String>> =
			MutableStateFlow(Resource.SearchLoading(""))

	override suspend fun executeCreateBraroTia(closeOutSummary: CloseOutSummaryList): Flow<Resource<List<IdentifiedCloseOut>, String, String>> =
			channelFlow {
				closeOutEditRepository.createBraroTia(closeOutSummary).also { flow ->
					CreateBraroTiaResultCollector(this).run {
						// collectLatest cancels an emit still suspended in send when a newer
						// repository result arrives, so a slow downstream may miss older results.
						flow.collectLatest(this::emit)
					}
				}
			}
}
