/*
 * Supplies the four fixed pages of the full booking flow. Each position is its own view type, so
 * onCreateViewHolder inflates one layout per position: date and diners, times and promotions,
 * customer search, then customer details. onBindViewHolder casts the holder's binding back to the
 * type for that position and gives it the MainViewModel. Both methods must keep the same
 * position-to-layout mapping, or the cast in onBindViewHolder fails.
 */
package com.renvirel.resdiaryplus.ui.fullBookingProcess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.FullBookingProcessCustomerDetailsStepBinding
import com.renvirel.resdiaryplus.databinding.FullBookingProcessDateAndDinersStepBinding
import com.renvirel.resdiaryplus.databinding.FullBookingProcessTimesPromotionsStepBinding
import com.renvirel.resdiaryplus.databinding.FullScreenSearchCustomerLayoutBinding
import com.renvirel.resdiaryplus.ui.main.MainViewModel

class FullBookingProcessPagerAdapter(val mainViewModel: MainViewModel) : RecyclerView.Adapter<FullBookingProcessPagerAdapter.PageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        // viewType equals the position here, so it runs from 0 to 3.
        return when(viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                PageViewHolder(DataBindingUtil.inflate<FullBookingProcessDateAndDinersStepBinding>(inflater, R.layout.full_booking_process_date_and_diners_step, parent, false))
            }
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                PageViewHolder(DataBindingUtil.inflate<FullBookingProcessTimesPromotionsStepBinding>(inflater, R.layout.full_booking_process_times_promotions_step, parent, false))
            }
            2 -> {
                val inflater = LayoutInflater.from(parent.context)
                PageViewHolder(DataBindingUtil.inflate<FullScreenSearchCustomerLayoutBinding>(inflater, R.layout.full_screen_search_customer_layout, parent, false))
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                PageViewHolder(DataBindingUtil.inflate<FullBookingProcessCustomerDetailsStepBinding>(inflater, R.layout.full_booking_process_customer_details_step, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Because view type equals position, the layout inflated for this holder matches the
        // binding type cast to here.
        when(holder.adapterPosition) {
            0 -> (holder.binding as FullBookingProcessDateAndDinersStepBinding).mainViewModel = mainViewModel
            1 -> (holder.binding as FullBookingProcessTimesPromotionsStepBinding).mainViewModel = mainViewModel
            // The search layout names its variable viewModel rather than mainViewModel.
            2 -> (holder.binding as FullScreenSearchCustomerLayoutBinding).viewModel = mainViewModel
            else -> (holder.binding as FullBookingProcessCustomerDetailsStepBinding).mainViewModel = mainViewModel
        }
    }

    override fun getItemCount() = 4

    /**
     * Giving each page its own type means a holder is never reused for a different page's layout.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * Holds the binding as a plain ViewDataBinding, so onBindViewHolder casts it to the page's
     * type.
     */
    class PageViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ViewDataBinding
        val view: View

        constructor(view: View) : super(view) {
            this.view = view
        }

        constructor(binding: ViewDataBinding) : this(binding.root) {
            this.binding = binding
        }
    }
}
