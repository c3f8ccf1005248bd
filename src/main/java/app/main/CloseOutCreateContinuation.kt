/*
 * Turns close-out summaries into one create request and sends it through the view model's create
 * use case. Each emitted result overwrites the shared reference, so the caller reads the latest
 * one after execute returns.
 */
package app.main

import com.renvirel.resdiaryplus.models.braroTia.CloseOutCreateModel
import com.renvirel.resdiaryplus.models.braroTia.CloseOutCreateRequest
import app.resource.Resource
import app.booking.model.CloseOutSummary
import app.booking.model.IdentifiedCloseOut
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

class CloseOutCreateContinuation(
    private val viewModel: MainViewModel,
    private val braroTia: List<CloseOutSummary>,
    private val result: Ref.ObjectRef<Resource<List<IdentifiedCloseOut>, String, String>>,
) {

    suspend fun execute() {
        val creator = viewModel.createCloseOutUseCase

        val list: MutableList<CloseOutCreateModel> = mutableListOf()
        braroTia.forEach {
            list.add(
                if (it.tableID != null) {
                    CloseOutCreateModel(it, "Sample Close Out")
                } else {
                    CloseOutCreateModel(it)
                }
            )
        }

        val request = CloseOutCreateRequest(list)
        creator.executeCreateBraroTia(request).collectLatest {
            result.element = it
        }
    }
}
