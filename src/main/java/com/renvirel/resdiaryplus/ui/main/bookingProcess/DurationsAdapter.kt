/*
 * Shows integer duration options as rows of a list. `setData` swaps in a new list and redraws all
 * rows, all built from one cell layout. Each row's binding receives the shared `MainViewModel`,
 * the raw value, a display string from `convertDurationIntToString`, and a standard-duration flag
 * from the view model's `timesPromotionsDurationStateModel`.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.BookingProcessDurationDialogCellBinding
import com.renvirel.resdiaryplus.ui.BindableAdapter
import com.renvirel.resdiaryplus.ui.main.MainViewModel
import com.renvirel.resdiaryplus.utilities.numeric.convertDurationIntToString

class DurationsAdapter(val mainViewModel: MainViewModel) : RecyclerView.Adapter<DurationsAdapter.DurationsViewHolder>(),
    BindableAdapter<List<Int>> {

    /**
     * Starts empty, so no rows show until `setData` supplies durations.
     */
    private var durations: List<Int> = emptyList()

    override fun setData(data: List<Int>) {
        durations = data
        // Every row is rebound because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DurationsViewHolder {
        val bind = DataBindingUtil.inflate<BookingProcessDurationDialogCellBinding>(
            LayoutInflater.from(parent.context), R.layout.booking_process_duration_dialog_cell, parent, false
        )
        return DurationsViewHolder(bind)
    }

    override fun getItemCount(): Int {
        return durations.size
    }

    override fun onBindViewHolder(holder: DurationsViewHolder, position: Int) {
        holder.bind.setViewModel(mainViewModel)
        // The raw integer is bound alongside its display string, so the cell gets the value itself
        // and not only its text form.
        holder.bind.setDuration(durations[position])
        holder.bind.setDurationString(durations[position].convertDurationIntToString())
        // The flag is computed per row by `standardDurationLabel` on the row's own duration.
        holder.bind.setIsDurationStandard(mainViewModel.timesPromotionsDurationStateModel.standardDurationLabel(durations[position]))
    }

    class DurationsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var bind : BookingProcessDurationDialogCellBinding
        /**
         * Holders are built through this constructor, so `bind` is set before `onBindViewHolder`
         * uses it.
         */
        constructor(bind: BookingProcessDurationDialogCellBinding) : this(bind.root) { this.bind = bind }
    }
}
