/*
 * Relays a booking's billing lookup, keyed by deployment, restaurant and booking ids, from a
 * BookingDetailsSource, and rewrites each emitted Resource through Flow.map.
 */
package app.payments

import app.model.booking.BookingBilling
import app.repository.BookingDetailsSource
import app.resource.Resource
import app.usecase.LabelCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A booking's payment information, passed on from the repository as ApiResultSuccess or
 * ApiResultFailure, as UpdatePaymentsUseCase does.
 */
class PaymentsUseCase(
    private val paymentInformationRepository: BookingDetailsSource<Resource<BookingBilling, String, String>>
) : LabelCall<BookingBilling, String, String, String> {

    override suspend fun getPaymentInformation(
        deploymentId: Int,
        restaurantId: Long,
        bookingId: Int
    ): Flow<Resource<BookingBilling, String, String>> =
        paymentInformationRepository.getPaymentInformation(deploymentId, restaurantId, bookingId).map {
            // Success keeps its data and Error keeps its message. Any other state, such as a
            // loading or progress value, is reported as a failure with the fixed text "unknown
            // error", so collectors need only two branches.
            when (it) {
                is Resource.Success -> Resource.ApiResultSuccess(it.data)
                is Resource.Error -> Resource.ApiResultFailure(it.message)
                else -> Resource.ApiResultFailure("unknown error")
            }
        }
}
