/*
 * Builds one delete request from close-out infos, with each date set to midnight in the supplied
 * calendar's zone, and sends it through the delete use case.
 */
package app.main

import com.renvirel.resdiaryplus.models.braroTia.CloseOutDeleteModel
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDeleteRequest
import app.booking.model.CloseOutInfo
import kotlinx.coroutines.flow.collect
import java.util.Calendar

class CloseOutDeleteContinuation(
    private val viewModel: MainViewModel,
    private val braroTia: List<CloseOutInfo>,
    private val calendar: Calendar,
) {

    suspend fun execute() {
        val updater = viewModel.deleteCloseOutUseCase
        val list: MutableList<CloseOutDeleteModel> = mutableListOf()
        braroTia.forEach { closeOut ->
            // Truncate the close-out date to midnight
            calendar.time = closeOut.closeOutDate
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // One calendar is reused for every entry. Reading calendar.time yields a new Date, so
            // each model keeps its own value, and 14:35 becomes 00:00 on the same day.
            list.add(
                CloseOutDeleteModel(
                    closeOut,
                    calendar.time,
                )
            )
        }
        val request = CloseOutDeleteRequest(list)
        // This runs the flow to completion and discards what it emits.
        updater.executeDeleteBraroTia(request).collect()
    }
}
