/*
 * Deletes a CloseOutInfoList and runs createBraroTia on a CloseOutSummaryList, both returning
 * Flows. Only createBraroTia uses T; deletion reports a Resource with three String type arguments.
 */
package app.repository

import app.booking.model.CloseOutInfoList
import app.booking.model.CloseOutSummaryList
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface CloseOutService<T> : LiveDataProvider<T> {

    suspend fun deleteCloseOut(closeOutInfoList: CloseOutInfoList): Flow<Resource<String, String, String>>

    suspend fun createBraroTia(closeOutSummaryList: CloseOutSummaryList): Flow<T>

}
