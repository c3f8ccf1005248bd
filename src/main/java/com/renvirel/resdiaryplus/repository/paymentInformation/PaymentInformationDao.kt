/*
 * Stores a payment information record in Room as one payment_information row plus child rows in
 * credit_card, deposits, payments and chosen_booking_extras, linked by a paymentID column.
 * insertAll writes the parent first and stamps its generated row id onto each child before
 * inserting it. getPaymentInformation does the reverse: it finds the parent by booking id, then
 * fills its child fields with one query per child table keyed by that parent's id.
 */
package com.renvirel.resdiaryplus.repository.paymentInformation

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.renvirel.resdiaryplus.models.bookings.ChosenBookingExtra
import com.renvirel.resdiaryplus.models.bookings.CreditCard
import com.renvirel.resdiaryplus.models.bookings.Deposit
import com.renvirel.resdiaryplus.models.bookings.PaymentInformation
import com.renvirel.resdiaryplus.models.bookings.PaymentInformationDeposit
import com.renvirel.resdiaryplus.models.bookings.PaymentItem

@Dao
abstract class PaymentInformationDao {

    /**
     * Returns the row id of the new payment_information row, which insertAll uses as the paymentID
     * of every child.
     */
    @Insert
    abstract fun insert(paymentInformation: PaymentInformation): Long

    @Insert
    abstract fun insert(creditCard: CreditCard)

    @Insert
    abstract fun insert(deposit: Deposit)

    @Insert
    abstract fun insert(paymentItem: PaymentItem)

    @Insert
    abstract fun insert(chosenBookingExtra: ChosenBookingExtra)

    /**
     * Room runs this in one transaction, so if any child insert throws, the parent row is rolled
     * back too. The method must stay open so that Room's generated subclass can wrap it.
     */
    @Transaction
    open fun insertAll(paymentInformation: PaymentInformation) {
        // first insert the parent table
        val paymentID = insert(paymentInformation)

        // get the payment info and add the payment id from the insert query to the objects before
        // inserting them individually

        if (paymentInformation.creditCard != null) {
            // A missing credit card writes no credit_card row.
            paymentInformation.creditCard?.let { creditCard ->
                creditCard.paymentID = paymentID
                insert(creditCard)
            }
        }

        paymentInformation.bookingExtras.forEach { chosenBookingExtra ->
            chosenBookingExtra.paymentID = paymentID
            insert(chosenBookingExtra)
        }

        paymentInformation.deposits.forEach { deposit ->
            deposit.paymentID = paymentID
            // The deposits field holds PaymentInformationDeposit items, so each one is copied into
            // a Deposit entity with the new paymentID. The assignment above also updates the
            // in-memory item.
            insert(Deposit(deposit.uniqueDepositId, paymentID, deposit.id, deposit.amount, deposit.description))
        }

        // A null payments list is skipped, and an empty one writes nothing.
        if (paymentInformation.payments != null) {
            paymentInformation.payments?.forEach { payment ->
                payment.paymentID = paymentID
                insert(payment)
            }
        }
    }

    @Query("SELECT * FROM payment_information WHERE id = :paymentID")
    abstract fun getByPaymentID(paymentID: Long): PaymentInformation

    @Query("SELECT * FROM payment_information WHERE bookingId = :bookingID")
    abstract fun getByBookingID(bookingID: Int): PaymentInformation

    @Query("SELECT * FROM payment_information")
    abstract fun getAll(): List<PaymentInformation>

    @Query("SELECT * FROM credit_card WHERE paymentID = :paymentID")
    abstract fun getCreditCard(paymentID: Long): CreditCard

    @Query("SELECT * FROM deposits WHERE paymentID = :paymentID")
    abstract fun getDeposits(paymentID: Long): List<Deposit>

    @Query("SELECT * FROM payments WHERE paymentID = :paymentID")
    abstract fun getPayments(paymentID: Long): List<PaymentItem>

    /**
     * Matches payments by their own bookingId column rather than through a parent's paymentID.
     */
    @Query("SELECT * FROM payments WHERE bookingId = :bookingID")
    abstract fun getPaymentsByBookingId(bookingID: Int): List<PaymentItem>

    @Query("SELECT * FROM chosen_booking_extras WHERE paymentID = :paymentID")
    abstract fun getBookingExtras(paymentID: Long): List<ChosenBookingExtra>

    fun getPaymentInformation(bookingID: Int): PaymentInformation {

        // get the payment information record by the bookingID and store its ID
        val paymentInformationRecord = getByBookingID(bookingID)
        val paymentID = paymentInformationRecord.id

        // with that ID get it's children information that are tied to that payment ID
        paymentInformationRecord.apply {
            creditCard = getCreditCard(paymentID)

            // Deposit rows are converted back into PaymentInformationDeposit, the item type the
            // parent's deposits field holds, mirroring the conversion in insertAll.
            deposits = getDeposits(paymentID).map { PaymentInformationDeposit(it.uniqueDepositId, it.paymentID, it.id, it.amount, it.description) }

            payments = getPayments(paymentID)

            bookingExtras = getBookingExtras(paymentID)
        }

        return paymentInformationRecord
    }

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    abstract fun delete(paymentInformation: PaymentInformation)
}
