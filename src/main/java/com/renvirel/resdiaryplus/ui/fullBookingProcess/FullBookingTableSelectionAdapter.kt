/*
 * Shows a list of table-selection cards, binding each to the MainViewModel, its position and its
 * TableSelectionModel. No click handling is set here, so any interaction comes from what the card
 * layout binds to. setData replaces the list and redraws every row.
 */
package com.renvirel.resdiaryplus.ui.fullBookingProcess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.FullBookingProcessTableSelectionCardviewBinding
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.ui.BindableAdapter
import com.renvirel.resdiaryplus.ui.main.MainViewModel

class FullBookingTableSelectionAdapter(val mainViewModel: MainViewModel) : RecyclerView.Adapter<FullBookingTableSelectionAdapter.TableSelectionViewModel>(), BindableAdapter<Any?>{

    /**
     * Empty until setData, so getItemCount reports 0.
     */
    private var tables: List<TableSelectionModel> = emptyList()

    /**
     * Entry point used through BindableAdapter; it expects a list of TableSelectionModel and
     * passes it to the typed overload.
     */
    override fun setData(data: Any?) {
        setData(data as List<TableSelectionModel>)
    }

    fun setData(data: List<TableSelectionModel>) {
        this.tables = data
        // No diff is computed, so all visible rows are rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableSelectionViewModel {
        val inflater = LayoutInflater.from(parent.context)
        return TableSelectionViewModel(DataBindingUtil.inflate<FullBookingProcessTableSelectionCardviewBinding>(inflater, R.layout.full_booking_process_table_selection_cardview, parent, false))
    }

    override fun getItemCount() = tables.size

    override fun onBindViewHolder(holder: TableSelectionViewModel, position: Int) {
        holder.bind.viewModel = mainViewModel
        holder.bind.position = holder.adapterPosition
        // The model at this row's index in the current list.
        holder.bind.fullBookingTableSelectionModel = tables[position]
    }

    /**
     * Holds the card binding; onCreateViewHolder always uses the binding constructor, so bind is
     * set before onBindViewHolder reads it.
     */
    class TableSelectionViewModel : RecyclerView.ViewHolder {
        lateinit var bind: FullBookingProcessTableSelectionCardviewBinding
        val view: View

        constructor(view: View) : super(view) {
            this.view = view
        }

        constructor(bind: FullBookingProcessTableSelectionCardviewBinding) : this(bind.root) {
            this.bind = bind
        }
    }
}
