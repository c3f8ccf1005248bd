/*
 * Room DAO for payment information and its child records. Room generates the abstract queries and
 * inserts, while savePaymentInformation is a concrete helper that writes the parent first and
 * links every child to it.
 */
package app.payment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.renvirel.resdiaryplus.models.bookings.ChosenBookingExtra
import com.renvirel.resdiaryplus.models.bookings.CreditCard
import com.renvirel.resdiaryplus.models.bookings.PaymentInformation
import com.renvirel.resdiaryplus.models.bookings.PaymentInformationDeposit
import com.renvirel.resdiaryplus.models.bookings.PaymentItem

@Dao
abstract class PaymentInformationDao {

    open fun savePaymentInformation(paymentInformation: PaymentInformation) {
        // Room returns the row id of the inserted parent, which becomes the paymentID of every
        // child row written below, so the parent must be inserted first.
        val id = insertPaymentInformation(paymentInformation)

        paymentInformation.creditCard?.let {
            it.paymentID = id
            insertCreditCard(it)
        }

        paymentInformation.bookingExtras.forEach {
            it.paymentID = id
            insertBookingExtra(it)
        }

        paymentInformation.deposits.forEach {
            it.paymentID = id
            insertDeposit(it)
        }

        // payments is nullable and is skipped when null, unlike the extras and deposits lists.
        paymentInformation.payments?.forEach {
            it.paymentID = id
            insertPaymentItem(it)
        }
    }

    @Query("SELECT * FROM paymentInformation WHERE bookingID = :bookingID")
    abstract fun findPaymentInformation(bookingID: Int): PaymentInformation

    @Insert
    abstract fun insertPaymentInformation(paymentInformation: PaymentInformation): Long

    @Insert
    abstract fun insertCreditCard(creditCard: CreditCard)

    @Insert
    abstract fun insertDeposit(deposit: PaymentInformationDeposit)

    @Insert
    abstract fun insertBookingExtra(chosenBookingExtra: ChosenBookingExtra)

    @Insert
    abstract fun insertPaymentItem(paymentItem: PaymentItem)
}
