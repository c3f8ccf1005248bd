/*
 * Wraps the payment service's two update calls as flows of results for callers. Each call collects
 * the service's flow and converts every Resource it receives into the ApiResult form: Success
 * becomes ApiResultSuccess carrying its data, Error becomes ApiResultFailure carrying its message,
 * and any other variant becomes a failure with a fixed text.
 */
package app.payments

import app.resource.Resource
import app.model.booking.BookingBilling
import app.model.booking.BookingPaymentDetails
import app.model.booking.BookingPaymentOptions
import app.repository.PaymentService
import app.usecase.LabelResultCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Adapts the repository's Resource results into Resource results, one output for each upstream
 * emission.
 */
class UpdatePaymentsUseCase(
    updatePaymentsRepository: PaymentService<Resource<BookingBilling, String, String>>
) : LabelResultCall<BookingBilling, String, String, String>{


    private var repository : PaymentService<Resource<BookingBilling, String, String>> = updatePaymentsRepository


    private var state: MutableStateFlow<Resource<BookingBilling, String, String>> = MutableStateFlow(Resource.ApiResultFailure(""))

    fun getRepository(): PaymentService<Resource<BookingBilling, String, String>>{
        return repository
    }

    override suspend fun updatePayments(
        deploymentId: Int,
        restaurantId: Long,
        bookingId: Int,
        details: BookingPaymentDetails
    ): Flow<Resource<BookingBilling, String, String>> = channelFlow{
        // channelFlow lets send run inside the child coroutine that collectLatest starts for each
        // value; a plain flow builder would reject emits from another coroutine. If a newer value
        // arrives while send is still suspended, that older send is cancelled.
        getRepository().updatePayment(deploymentId, restaurantId, bookingId, details).collectLatest {
            when(it){
                is Resource.Success -> {
                    send(Resource.ApiResultSuccess(it.data))
                }
                is Resource.Error -> {
                    send(Resource.ApiResultFailure(it.message))
                }
                else -> {
                    // Any variant other than Success or Error, including an ApiResult one, is
                    // reported as a failure rather than passed through.
                    send(Resource.ApiResultFailure("unknown error"))
                }
            }
        }
    }

    override suspend fun updatePaymentsWithoutCharge(
        deploymentId: Int,
        restaurantId: Long,
        bookingId: Int,
        options: BookingPaymentOptions
    ): Flow<Resource<BookingBilling, String, String>> = channelFlow{
        // Same mapping as updatePayments, applied to the no-charge update path.
        getRepository().updatePaymentWithoutCharge(deploymentId, restaurantId, bookingId, options).collectLatest {
            when(it){
                is Resource.Success -> {
                    send(Resource.ApiResultSuccess(it.data))
                }
                is Resource.Error -> {
                    send(Resource.ApiResultFailure(it.message))
                }
                else -> {
                    send(Resource.ApiResultFailure("unknown error"))
                }
            }
        }
    }
}
