/*
 * Sends each repository result of a close-out deletion into a channelFlow's producer. An Error
 * becomes ApiResultFailure carrying its message, and a Success becomes ApiResultSuccess carrying
 * its string data.
 */
package app.brarotia

import app.resource.Resource
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends successful results to [emitter] as [Resource.ApiResultSuccess], failed ones as [Resource.ApiResultFailure].
 */
internal class DeleteBraroTiaResultCollector(
	private val emitter: ProducerScope<Resource<String, String, String>>
) {

	suspend fun emit(result: Resource<String, String, String>) {
		// Other Resource kinds hit the empty else branch and are not sent.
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
