/*
 * Fetches a booking's payment information from the remote client with the current auth token and
 * caches it locally before reporting it. On a successful response, the credit card, deposits,
 * booking extras and payment items are each stamped with the response's id. Payment items also get
 * the booking id, and each record is inserted through the payment information DAO, followed by the
 * parent record. Only then is Success emitted, while a failed HTTP response emits Error with the
 * error body text. The flow is cold, so each collection repeats the request, and it runs on the IO
 * dispatcher.
 */
package app.payment

import auth.AuthenticationToken2
import app.model.booking.BookingBilling
import app.api.PaymentInformationClient
import app.repository.BookingDetailsSource
import app.resource.Resource
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetPaymentInformationRepository(
    private val db: AppDatabase,
    private val getPaymentInformationClient: PaymentInformationClient,
    private val authenticationToken: AuthenticationToken2
) : BookingDetailsSource<Resource<BookingBilling, String, String>> {

    override suspend fun getPaymentInformation(
        deploymentId: Int,
        restaurantId: Long,
        bookingId: Int,
    ): Flow<Resource<BookingBilling, String, String>> = flow {


        val response = getPaymentInformationClient.getPaymentInformation(
            authenticationToken.token,
            deploymentId = deploymentId,
            restaurantId = restaurantId,
            bookingId = bookingId
        )

        if (response.isSuccessful) {
            // A successful response with no body emits nothing, so the flow completes without a
            // value.
            response.body()?.let {
                it.creditCard?.paymentID = it.id
                it.creditCard?.let { creditCard -> db.paymentInformationDao.insertCreditCard(creditCard) }

                it.deposits.forEach { deposit ->
                    deposit.paymentID = it.id
                    db.paymentInformationDao.insertDeposit(deposit)
                }

                it.bookingExtras.forEach { bookingExtra ->
                    bookingExtra.paymentID = it.id
                    db.paymentInformationDao.insertBookingExtra(bookingExtra)
                }

                it.payments?.forEach { paymentItem ->
                    paymentItem.paymentID = it.id
                    paymentItem.bookingId = bookingId.toLong()
                    db.paymentInformationDao.insertPaymentItem(paymentItem)
                }
                db.paymentInformationDao.insertPaymentInformation(it)

                emit(Resource.Success(it))
            }
        } else {
            emit(Resource.Error(response.errorBody()?.string() ?: ""))
        }

    }.flowOn(Dispatchers.IO) // the database is not written on the main thread
}
