/*
 * Wraps the message repository as a use case: each collection of messages subscribes to the
 * repository's message stream and turns each result into an API success or failure, pushing
 * successful lists into the table plan state first. updateMessages sends a list and maps the
 * outcome the same way.
 */
package app.factories

import app.usecase.SummaryListCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import app.booking.model.RestaurantMessage
import app.bookings.viewstate.TablePlanState
import app.repository.MessageService
import app.resource.Resource

class MessagesUseCase(
    val messagesRepository: MessageService<Resource<List<RestaurantMessage>, String, String>>,
    val tablePlanRestaurantModel: TablePlanState
) : SummaryListCall<List<RestaurantMessage>, String, String, String> {

    override val messages: Flow<Resource<List<RestaurantMessage>, String, String>>
        get() = channelFlow {
            // Because collectLatest is used, a new repository emission cancels handling of the
            // previous one, so an update still waiting on the main thread can lose its send.
            messagesRepository.observeMessages().collectLatest {
                when (it) {
                    is Resource.Success -> {
                        // The table plan model is updated on the main thread before the result is emitted
                        withContext(Dispatchers.Main) {
                            tablePlanRestaurantModel.updateMessagesList(it.data)
                        }
                        send(Resource.ApiResultSuccess(data = it.data))
                    }
                    is Resource.Error -> {
                        send(Resource.ApiResultFailure(it.error))
                    }
                    else -> {
                        // Any state other than success or error becomes a failure with a fixed
                        // message, so collectors only ever see success or failure results.
                        send(Resource.ApiResultFailure("Error with fetching messages"))
                    }
                }
            }
        }

    private val messageChannel =
        MutableSharedFlow<Resource<List<RestaurantMessage>, String, String>>()

    override suspend fun updateMessages(messages: List<RestaurantMessage>): Flow<Resource<String, String, String>> =
        channelFlow {
            messagesRepository.sendMessages(messages).collectLatest {
                when (it) {
                    is Resource.Success -> {
                        send(Resource.ApiResultSuccess(data = it.data))
                    }
                    else -> {
                        // Unlike messages, every non-success result here drops the repository's
                        // own error and carries a fixed text.
                        send(Resource.ApiResultFailure("Unsuccessful"))
                    }
                }
            }
        }
}
