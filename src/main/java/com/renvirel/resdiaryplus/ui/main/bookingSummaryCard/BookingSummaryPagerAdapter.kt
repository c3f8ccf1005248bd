/*
 * Supplies two fixed pages to a paged RecyclerView, a booking-details page and a payments page,
 * both bound to the same injected MainViewModel. getItemViewType returns the position itself, so
 * onCreateViewHolder inflates the details layout for type 0 and the payments layout for any other
 * type, and wraps each binding in its own holder. onBindViewHolder then casts the holder by
 * adapter position; the casts hold only because view type and position match one to one.
 */
package com.renvirel.resdiaryplus.ui.main.bookingSummaryCard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.BookingSummaryBookingDetailsBinding
import com.renvirel.resdiaryplus.databinding.BookingSummaryPaymentsBinding
import com.renvirel.resdiaryplus.ui.main.MainViewModel
import javax.inject.Inject

class BookingSummaryPagerAdapter @Inject constructor(
    val mainViewModel: MainViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is also view type 0, so this holder is a BookingDetailsPageViewHolder; with
        // only positions 0 and 1, the else-if covers every page.
        if (holder.adapterPosition == 0) {
            (holder as BookingDetailsPageViewHolder).bindBookingDetails.viewModel = mainViewModel
        } else if (holder.adapterPosition == 1) {
            (holder as PaymentsPageViewHolder).bindPayments.viewModel = mainViewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder


        // Type 0 comes from position 0; every other type, which with two items can only be 1, gets
        // the payments layout.
        if (viewType == 0) {
            val bindBookingDetails = DataBindingUtil.inflate<BookingSummaryBookingDetailsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.booking_summary_booking_details, parent, false
            )

            holder = BookingDetailsPageViewHolder(bindBookingDetails)

        } else {
            val bindPayments = DataBindingUtil.inflate<BookingSummaryPaymentsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.booking_summary_payments, parent, false
            )

            holder = PaymentsPageViewHolder(bindPayments)
        }

        return holder
    }

    override fun getItemCount(): Int {
        // Fixed at two pages; a third page would also need its own branch in onCreateViewHolder
        // and onBindViewHolder.
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a details holder is never reused for the payments
        // slot.
        return position
    }

    class BookingDetailsPageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Passes the binding's root to the primary constructor, then keeps the binding so
         * onBindViewHolder can set its viewModel.
         */
        constructor(bindBookingDetails: BookingSummaryBookingDetailsBinding) : this(bindBookingDetails.root) {
            bindBookingDetails.let {
                this.bindBookingDetails = it
            }
        }

        /**
         * Set only by the secondary constructor; a holder built from a bare View leaves it
         * uninitialised, and reading it then throws.
         */
        lateinit var bindBookingDetails: BookingSummaryBookingDetailsBinding


    }

    class PaymentsPageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        constructor(bindPayments: BookingSummaryPaymentsBinding) : this(bindPayments.root) {
            bindPayments.let {
                this.bindPayments = it
            }
        }

        /**
         * Same rule as in BookingDetailsPageViewHolder: only the binding constructor initialises
         * this.
         */
        lateinit var bindPayments: BookingSummaryPaymentsBinding

    }

}
