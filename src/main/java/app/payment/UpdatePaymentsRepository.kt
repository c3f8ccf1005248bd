/*
 * Sends a booking's payment update to the remote payment client and copies a successful response
 * into the local database. Each of the two methods returns a cold flow. When the flow is
 * collected, it reads the current token, wraps the request and calls the client. On success it
 * gives the response id to the credit card, deposits, extras and payment items, inserts them and
 * then the billing record, and emits Success. A failed response emits Error with the error body
 * text. The two methods differ only in the request wrapper and the client call.
 */
package app.payment

import app.api.PaymentInformationClient
import auth.AuthenticationToken2
import app.resource.Resource
import app.model.booking.BookingBilling
import app.model.booking.BookingPaymentDetails
import app.model.booking.BookingPaymentOptions
import app.repository.PaymentService
import com.renvirel.resdiaryplus.models.paymentsAndExtras.UpdatePaymentRequest
import com.renvirel.resdiaryplus.models.paymentsAndExtras.UpdatePaymentWithoutChargeRequest
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A repository which provides access to the updatePaymentInformationClient api
 */
class UpdatePaymentsRepository(
    private val db: AppDatabase,
    private val updatePaymentInformationClient: PaymentInformationClient,
    private val authenticationToken: AuthenticationToken2
) : PaymentService<Resource<BookingBilling, String, String>> {

    /**
     * This function suspends only to build the flow. Nothing is sent until the flow is collected,
     * and each collection repeats both the request and the database writes.
     */
    override suspend fun updatePaymentWithoutCharge(
        deploymentId: Int,
        restaurantId: Long,
        bookingId: Int,
        updatePaymentRequest: BookingPaymentOptions
    ): Flow<Resource<BookingBilling, String, String>> {
        return flow {

            // The token is read when the flow is collected, so a token refreshed after the flow is
            // built but before it is collected is the one sent.
            val token = authenticationToken.token

            val updatePaymentWithoutChargeRequest =
                UpdatePaymentWithoutChargeRequest(updatePaymentRequest)

            val body =
                updatePaymentInformationClient.updatePaymentWithoutCharge(
                    token,
                    deploymentId,
                    restaurantId,
                    bookingId,
                    updatePaymentWithoutChargeRequest
                )

            // A successful response with a null body emits nothing, so collectors see the flow
            // complete without a value.
            if (body.isSuccessful) {
                body.body()?.let {

                    // Inside these blocks, it still refers to the BookingBilling, because the
                    // inner lambdas name their own parameter. Each child therefore takes the
                    // response id as its paymentID.
                    it.creditCard?.let { card ->
                        with(card) {
                            paymentID = it.id
                            db.paymentInformationDao.insertCreditCard(card)
                        }
                    }

                    val deposits = it.deposits
                    deposits.forEach { dep ->
                        with(dep) {
                            paymentID = it.id
                            db.paymentInformationDao.insertDeposit(dep)
                        }
                    }

                    val bookingExtras = it.bookingExtras
                    bookingExtras.forEach { bex ->
                        with(bex) {
                            paymentID = it.id
                            db.paymentInformationDao.insertBookingExtra(bex)
                        }
                    }

                    val payments = it.payments
                    // Deposits and extras are always iterated, but payments may be null, and then
                    // no payment items are written.
                    payments?.forEach { payment ->
                        with(payment) {
                            paymentID = it.id
                            // Unqualified bookingId resolves to the method parameter, not to the
                            // item's field, so a booking id of 42 is stored as 42L.
                            this.bookingId = bookingId.toLong()
                            db.paymentInformationDao.insertPaymentItem(this)
                        }
                    }

                    // The billing record is inserted after all of its children, and Success is
                    // emitted only after every write has returned.
                    db.paymentInformationDao.insertPaymentInformation(it)

                    emit(Resource.Success(it))
                }
            } else {
                // When there is no error body, the safe call yields null, and toString turns it
                // into the text "null".
                emit(Resource.Error(body.errorBody()?.string().toString()))
            }
        }.flowOn(Dispatchers.IO) // the database is not written on the main thread
    }

    /**
     * Follows the same path as updatePaymentWithoutCharge, but wraps the details in
     * UpdatePaymentRequest and sends them through the client's updatePayment.
     */
    override suspend fun updatePayment(
        deploymentId: Int,
        restaurantId: Long,
        bookingId: Int,
        updatePaymentRequest: BookingPaymentDetails
    ): Flow<Resource<BookingBilling, String, String>> {
        return flow {

            val token = authenticationToken.token

            val updatePaymentWrapper = UpdatePaymentRequest(updatePaymentRequest)
            val body =
                updatePaymentInformationClient.updatePayment(
                    token, deploymentId,
                    restaurantId, bookingId, updatePaymentWrapper
                )

            if (body.isSuccessful) {
                body.body()?.let {

                    it.creditCard?.let { card ->
                        with(card) {
                            paymentID = it.id
                            db.paymentInformationDao.insertCreditCard(card)
                        }
                    }

                    val deposits = it.deposits
                    deposits.forEach { dep ->
                        with(dep) {
                            paymentID = it.id
                            db.paymentInformationDao.insertDeposit(dep)
                        }
                    }

                    val bookingExtras = it.bookingExtras
                    bookingExtras.forEach { bex ->
                        with(bex) {
                            paymentID = it.id
                            db.paymentInformationDao.insertBookingExtra(bex)
                        }
                    }

                    val payments = it.payments
                    payments?.forEach { payment ->
                        with(payment) {
                            paymentID = it.id
                            this.bookingId = bookingId.toLong()
                            db.paymentInformationDao.insertPaymentItem(this)
                        }
                    }

                    db.paymentInformationDao.insertPaymentInformation(it)
                    emit(Resource.Success(it))
                }
            } else {
                emit(Resource.Error(body.errorBody()?.string().toString()))
            }

        }.flowOn(Dispatchers.IO) // the database is not written on the main thread
    }

}
