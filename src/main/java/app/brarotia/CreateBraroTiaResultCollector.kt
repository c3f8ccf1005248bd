/*
 * Maps each repository result of a close-out creation onto the API result kinds and sends it into
 * the producer channel of a channelFlow; the use case calls emit for each collected value.
 */
package app.brarotia

import app.booking.model.IdentifiedCloseOut
import app.resource.Resource
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends successful results to [emitter] as [Resource.ApiResultSuccess], failed ones as [Resource.ApiResultFailure].
 */
internal class CreateBraroTiaResultCollector(
	private val emitter: ProducerScope<Resource<List<IdentifiedCloseOut>, String, String>>
) {

	suspend fun emit(result: Resource<List<CloseOutDto>, String, String>) {
		// Any Resource that is neither Error nor Success falls to the empty else branch, so
		// loading states are never sent.
		when (result) {
			is Resource.Error -> {
				Resource.ApiResultFailure(result.message).also {
					emitter.send(it)
				}
			}
			is Resource.Success -> {
				Resource.ApiResultSuccess(result.data).also {
					emitter.send(it)
				}
			}
			else -> {}
		}
	}
}
