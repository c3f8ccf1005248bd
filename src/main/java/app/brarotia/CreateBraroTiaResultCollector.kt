package app.brarotia

import app.booking.model.IdentifiedCloseOut
import app.resource.Resource
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the data of successful results to [emitter]; errors are ignored.
 */
internal class CreateBraroTiaResultCollector(
	private val emitter: ProducerScope<Resource<List<IdentifiedCloseOut>, String, String>>
) {

	suspend fun emit(result: Resource<List<CloseOutDto>, String, String>) {
		// Errors send nothing, so a failed create emits no value and no error state.
		when (result) {
			is Resource.Error -> {
			}
			is Resource.Success -> {
				// send suspends until the channel accepts the value.
				Resource.ApiResultSuccess(result.data).also {
					emitter.send(it)
				}
			}
			else -> {}
		}
	}
}
