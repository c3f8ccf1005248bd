/*
 * Lists customer search results beneath a leading row for creating a new customer. `setData`
 * replaces the result list and redraws everything. Position 0 always uses the top-cell layout;
 * every later position uses a result cell and maps to `customerResults` offset by one. An empty
 * result list yields no rows at all, so the new-customer row disappears with it. Every row's
 * binding receives the same `MainViewModel`.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.BookingProcessCustomerSearchResultsCellBinding
import com.renvirel.resdiaryplus.databinding.BookingProcessCustomerSearchResultsTopCellBinding
import com.renvirel.resdiaryplus.models.universalSearch.SearchResultItems
import com.renvirel.resdiaryplus.ui.BindableAdapter
import com.renvirel.resdiaryplus.ui.main.MainViewModel

class CustomerSearchAdapter(val mainViewModel: MainViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<List<SearchResultItems>> {

    companion object {
        /**
         * View types returned by `getItemViewType`; `onCreateViewHolder` treats any value other
         * than `VIEW_TYPE_NEW_CUSTOMER` as a result cell.
         */
        const val VIEW_TYPE_NEW_CUSTOMER = 1
        const val VIEW_TYPE_EXISTING_CUSTOMER = 2
    }

    /**
     * Starts empty, so the adapter shows nothing until `setData` is called.
     */
    private var customerResults: List<SearchResultItems> = emptyList()

    override fun setData(data: List<SearchResultItems>) {
        customerResults = data
        // The whole list is refreshed because no diff between the old and new results is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NEW_CUSTOMER -> CustomerSearchNewCustomerViewHolder(DataBindingUtil.inflate<BookingProcessCustomerSearchResultsTopCellBinding>(
                LayoutInflater.from(parent.context), R.layout.booking_process_customer_search_results_top_cell, parent, false
            ))
            else -> CustomerSearchResultViewHolder(
                DataBindingUtil.inflate<BookingProcessCustomerSearchResultsCellBinding>(
                    LayoutInflater.from(parent.context), R.layout.booking_process_customer_search_results_cell, parent, false
                )
            )
        }
    }

    // One extra row on top for creating a new customer, shown only when there are results
    override fun getItemCount(): Int {
        // For example, 3 results give 4 rows: row 0 is the new-customer cell and rows 1 to 3 show
        // results 0 to 2.
        return if (customerResults.isNotEmpty()) customerResults.size + 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The view type is recomputed from the position, so it matches the holder class that
        // `onCreateViewHolder` built for this row.
        if(getItemViewType(position) == VIEW_TYPE_NEW_CUSTOMER) {
            (holder as CustomerSearchNewCustomerViewHolder).bind.setViewModel(mainViewModel)
        } else {
            val customerSearchResultViewHolder = holder as CustomerSearchResultViewHolder
            customerSearchResultViewHolder.bind.setViewModel(mainViewModel)
            // The minus one skips the top row, so position 1 shows `customerResults[0]`.
            customerSearchResultViewHolder.bind.setCustomerItem(customerResults[position - 1])
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if(position == 0) VIEW_TYPE_NEW_CUSTOMER else VIEW_TYPE_EXISTING_CUSTOMER
    }

    class CustomerSearchNewCustomerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var bind: BookingProcessCustomerSearchResultsTopCellBinding
        /**
         * Holders are built through this constructor so that `bind` is set before binding reads
         * it.
         */
        constructor(bind: BookingProcessCustomerSearchResultsTopCellBinding): this(bind.root) { this.bind = bind }
    }

    class CustomerSearchResultViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var bind: BookingProcessCustomerSearchResultsCellBinding
        /**
         * Same pattern as the top cell: this constructor stores the binding that
         * `onBindViewHolder` uses.
         */
        constructor(bind: BookingProcessCustomerSearchResultsCellBinding): this(bind.root) { this.bind = bind }
    }
}
