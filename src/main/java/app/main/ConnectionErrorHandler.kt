/*
 * Coroutine exception handler for connection failures. A failure whose message mentions "socket"
 * shows a timeout snackbar, launched in the view model's uiScope. Any other failure, including one
 * with no message, is only logged under the "connection" tag, prefixed with this handler's tag.
 */
package app.main

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// Create a custom CoroutineExceptionHandler
@Suppress("unused")
class ConnectionErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: MainViewModel,
    private val tag: String
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        exception.message?.let {
            // The match is a case-sensitive substring check, so a message containing only "Socket"
            // is logged instead.
            if(it.contains("socket")){
                viewModel.uiScope.launch {
                    viewModel.uiState.setShowSnackbar("Your connection has timed out, Please try again")
                }

            } else {
                Log.d("connection", "connection error occurred ${tag}:${exception.message}")
            }
        } ?: run {
            Log.d("connection", "connection error occurred $tag:${null}")
        }

    }
}
