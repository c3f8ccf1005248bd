/*
 * Shows the restaurant's cancellation reasons as a list of data-bound cells. setData replaces the
 * whole list and redraws every row. Each cell's binding gets its reason and the shared
 * MainViewModel.
 */
package com.renvirel.resdiaryplus.ui.main.cancelbooking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.CancellationReasonsListCellBinding
import com.renvirel.resdiaryplus.models.restaurantSetup.CancellationReason
import com.renvirel.resdiaryplus.ui.BindableAdapter
import com.renvirel.resdiaryplus.ui.main.MainViewModel

class CancellationReasonsListAdapter(val mainViewModel: MainViewModel) : RecyclerView.Adapter<CancellationReasonsListAdapter.CancellationReasonViewHolder>(),
    BindableAdapter<List<CancellationReason>> {

    private var cancellationReasons: List<CancellationReason> = listOf()

    override fun setData(data: List<CancellationReason>) {
        cancellationReasons = data
        notifyDataSetChanged()
    }

    class CancellationReasonViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        /**
         * Only set by the binding constructor; a holder built from a bare View throws on first
         * access.
         */
        lateinit var bind: CancellationReasonsListCellBinding

        constructor(bind: CancellationReasonsListCellBinding) : this(bind.root) {
            this.bind = bind
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancellationReasonViewHolder {
        val binding: CancellationReasonsListCellBinding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.context), R.layout.cancellation_reasons_list_cell, parent, false)

        return CancellationReasonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cancellationReasons.size
    }

    override fun onBindViewHolder(holder: CancellationReasonViewHolder, position: Int) {
        // Every row is bound to the same view model, so row actions go through that shared
        // instance.
        holder.bind.cancellationReason = cancellationReasons[position]
        holder.bind.viewModel = mainViewModel
    }
}
