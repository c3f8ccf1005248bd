/*
 * Reads and updates the PaymentInformation of one booking. All three calls share the
 * Booking/{bookingId}/PaymentInformation path, the token header and the id arguments; they differ
 * in verb and body, and each returns the booking's PaymentInformation.
 */
package app.api

import com.renvirel.resdiaryplus.models.bookings.PaymentInformation
import com.renvirel.resdiaryplus.models.paymentsAndExtras.UpdatePaymentRequest
import com.renvirel.resdiaryplus.models.paymentsAndExtras.UpdatePaymentWithoutChargeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentInformationClient {
    /**
     * A plain GET with no body that returns the current payment information.
     */
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Booking/{bookingId}/PaymentInformation")
    suspend fun getPaymentInformation(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Path("bookingId") bookingId: Int): Response<PaymentInformation>

    /**
     * A PUT with an UpdatePaymentRequest body; the reply holds the PaymentInformation as it stands
     * after the update.
     */
    @PUT("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Booking/{bookingId}/PaymentInformation")
    suspend fun updatePayment(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Path("bookingId") bookingId: Int, @Body request: UpdatePaymentRequest): Response<PaymentInformation>

    /**
     * The same path with /WithoutCharge appended, sent with an UpdatePaymentWithoutChargeRequest
     * instead.
     */
    @PUT("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Booking/{bookingId}/PaymentInformation/WithoutCharge")
    suspend fun updatePaymentWithoutCharge(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Path("bookingId") bookingId: Int, @Body request: UpdatePaymentWithoutChargeRequest): Response<PaymentInformation>
}
