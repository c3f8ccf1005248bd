/*
 * Feeds a fixed set of four booking-step pages to a RecyclerView-backed pager: party size,
 * times/promotions/duration, customer search and customer details. The view type equals the page
 * position, so `onCreateViewHolder` picks each page's layout by position. `PageViewHolder` keeps
 * only a generic `ViewDataBinding`, and `onBindViewHolder` casts it back to the concrete binding
 * by position before handing every page the shared `MainViewModel`. The position-to-layout order
 * in the two `when` blocks must stay identical, or the casts fail.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.CompactReservationCustomerDetailsBinding
import com.renvirel.resdiaryplus.databinding.CompactReservationPartySizeBinding
import com.renvirel.resdiaryplus.databinding.CompactReservationSearchCustomerLayoutBinding
import com.renvirel.resdiaryplus.databinding.CompactReservationTimesPromotionsDurationBinding
import com.renvirel.resdiaryplus.ui.main.MainViewModel

class CompactBookingProcessPagerAdapter(val mainViewModel: MainViewModel) :
    RecyclerView.Adapter<CompactBookingProcessPagerAdapter.PageViewHolder>() {

    override fun getItemCount(): Int {
        // Adding or removing a page means changing this count and both `when` blocks together.
        return 4
    }

    // Each page has its own layout, so the view type is the page position
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return when (viewType) {
            0 -> {
                val bind = DataBindingUtil.inflate<CompactReservationPartySizeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.compact_reservation_party_size, parent, false
                )
                PageViewHolder(bind)
            }
            1 -> {
                val bind =
                    DataBindingUtil.inflate<CompactReservationTimesPromotionsDurationBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.compact_reservation_times_promotions_duration,
                        parent,
                        false
                    )
                PageViewHolder(bind)
            }
            2 -> {
                val bind = DataBindingUtil.inflate<CompactReservationSearchCustomerLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.compact_reservation_search_customer_layout,
                    parent,
                    false
                )
                PageViewHolder(bind)
            }
            else -> {
                val bind = DataBindingUtil.inflate<CompactReservationCustomerDetailsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.compact_reservation_customer_details,
                    parent,
                    false
                )
                PageViewHolder(bind)
            }
        }
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Each cast holds only because the holder was created for the same position's view type,
        // since the view type is the position itself.
        return when(holder.adapterPosition) {
            0 -> (holder.binding as CompactReservationPartySizeBinding).setViewModel(mainViewModel)
            1 -> (holder.binding as CompactReservationTimesPromotionsDurationBinding).setViewModel(mainViewModel)
            2 -> (holder.binding as CompactReservationSearchCustomerLayoutBinding).setViewModel(mainViewModel)
            else -> (holder.binding as CompactReservationCustomerDetailsBinding).setViewModel(mainViewModel)
        }
    }

    /**
     * Every holder comes from the secondary constructor, so `binding` is always set before
     * `onBindViewHolder` reads it.
     */
    class PageViewHolder(val view : View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ViewDataBinding
        /**
         * Building a holder through the primary constructor alone would leave `binding`
         * uninitialised, and reading it would throw.
         */
        constructor(binding: ViewDataBinding) : this(binding.root) { this.binding = binding }
    }

}
