package app.brarotia

import app.resource.Resource
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the data of both successful and failed results to [emitter] as [Resource.ApiResultSuccess].
 */
internal class DeleteBraroTiaResultCollector(
	private val emitter: ProducerScope<Resource<String, String, String>>
) {

	suspend fun emit(result: Resource<String, String, String>) {
		when (result) {
			is Resource.Error -> {
				// Both branches send ApiResultSuccess carrying result.data, so the emitted state
				// type is the same whatever the outcome.
				Resource.ApiResultSuccess(result.data).also {
					emitter.send(it)
				}
			}
			is Resource.Success -> {
				Resource.ApiResultSuccess(result.data).also {
					emitter.send(it)
				}
			}
		}
	}
}
