/*
 * Two payment updates keyed by deployment, restaurant and booking ids, both returning a Flow of T.
 * The one named WithoutCharge takes BookingPaymentOptions, and the other takes
 * BookingPaymentDetails; neither side offers asLiveData().
 */
package app.repository

import app.model.booking.BookingPaymentDetails
import app.model.booking.BookingPaymentOptions
import kotlinx.coroutines.flow.Flow

interface PaymentService<T> {
    suspend fun updatePaymentWithoutCharge(deploymentId: Int, restaurantId: Long, bookingId: Int, updatePaymentRequest: BookingPaymentOptions): Flow<T>

    suspend fun updatePayment(deploymentId: Int, restaurantId: Long, bookingId: Int, updatePaymentRequest: BookingPaymentDetails): Flow<T>
}
