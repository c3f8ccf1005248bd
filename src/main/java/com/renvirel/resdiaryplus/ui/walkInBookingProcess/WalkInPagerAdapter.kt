/*
 * Supplies the three fixed pages of a walk-in booking: diners, duration and tables; customer
 * search; and customer details. getItemViewType returns the position, so each page has its own
 * view type and layout. onCreateViewHolder inflates the matching binding for each type, and
 * onBindViewHolder casts it back by position and gives it the shared MainViewModel. The casts hold
 * only while view type and position stay equal.
 */
package com.renvirel.resdiaryplus.ui.walkInBookingProcess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.FullScreenSearchCustomerLayoutBinding
import com.renvirel.resdiaryplus.databinding.WalkInBookingProcessCustomerDetailsStepBinding
import com.renvirel.resdiaryplus.databinding.WalkInBookingProcessDinersDurationTablesStepBinding
import com.renvirel.resdiaryplus.ui.main.MainViewModel

class WalkInPagerAdapter(val mainViewModel: MainViewModel) : RecyclerView.Adapter<WalkInPagerAdapter.PageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        // Type 0 is diners, duration and tables and type 1 is customer search; any other type, in
        // practice only 2 since the count is 3, is customer details.
        val holder = when(viewType){
            0 ->{
                val binding: WalkInBookingProcessDinersDurationTablesStepBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.walk_in_booking_process_diners_duration_tables_step, parent, false)
                 PageViewHolder(binding)
            }
            1 ->{
                val binding: FullScreenSearchCustomerLayoutBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.full_screen_search_customer_layout, parent, false)
                val pageViewHolder = PageViewHolder(binding)

                pageViewHolder
            }
            else ->{
                val binding: WalkInBookingProcessCustomerDetailsStepBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.walk_in_booking_process_customer_details_step, parent, false)
                val pageViewHolder = PageViewHolder(binding)

                pageViewHolder
            }
        }

       return holder
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Because view type equals position, the binding made at creation matches the cast here;
        // for example, position 1 was created as FullScreenSearchCustomerLayoutBinding and is cast
        // back to that class.
        when(holder.adapterPosition){
            0 ->{
                val binding = holder.binding as WalkInBookingProcessDinersDurationTablesStepBinding
                binding.mainViewModel = mainViewModel
            }
            1 ->{
                val binding = holder.binding as FullScreenSearchCustomerLayoutBinding
                // The search layout names its variable viewModel, while the other two layouts use
                // mainViewModel.
                binding.viewModel = mainViewModel
            }
            else ->{
                val binding = holder.binding as WalkInBookingProcessCustomerDetailsStepBinding
                binding.mainViewModel = mainViewModel
            }
        }
    }

    override fun getItemCount(): Int {
        // The page count is fixed, matching the three branches above.
        return 3
    }

    /**
     * Each position gets a distinct view type, so a page's holder is never reused for another
     * page's layout.
     */
    override fun getItemViewType(position: Int): Int = position

    class PageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Set only by the secondary constructor; reading it on a holder built from a bare View
         * throws.
         */
        lateinit var binding: ViewDataBinding

        /**
         * Passes the binding's root to the primary constructor and keeps the binding so
         * onBindViewHolder can set its variables.
         */
        constructor(binding: ViewDataBinding) : this(binding.root) {
            this.binding = binding
        }
    }
}
