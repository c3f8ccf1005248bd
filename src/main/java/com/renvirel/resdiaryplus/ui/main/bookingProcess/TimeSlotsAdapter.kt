/*
 * A RecyclerView adapter that shows availability time slots, one data-bound
 * compact_reservation_times_cell_view cell each. setData replaces the whole list. Every bind
 * passes the shared MainViewModel, the slot, its position and a flag for the current time slot.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.CompactReservationTimesCellViewBinding
import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsModel
import com.renvirel.resdiaryplus.ui.BindableAdapter
import com.renvirel.resdiaryplus.ui.main.MainViewModel

class TimeSlotsAdapter(val mainViewModel: MainViewModel) : RecyclerView.Adapter<TimeSlotsAdapter.TimeSlotsViewHolder>(), BindableAdapter<List<AvailabilityTimeSlotsModel>> {

    var selectedPosition: Int = 0

    /**
     * Keeps the given list as is and redraws every row, with no diffing, so each call rebinds all
     * visible cells.
     */
    override fun setData(data: List<AvailabilityTimeSlotsModel>) {
        timeSlots = data
        notifyDataSetChanged()
    }

    private var timeSlots = emptyList<AvailabilityTimeSlotsModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotsViewHolder {
        val bind = DataBindingUtil.inflate<CompactReservationTimesCellViewBinding>(LayoutInflater.from(parent.context), R.layout.compact_reservation_times_cell_view, parent, false)
        return TimeSlotsViewHolder(bind)
    }

    override fun getItemCount() = timeSlots.size

    override fun onBindViewHolder(holder: TimeSlotsViewHolder, position: Int) {
        holder.bind.viewModel = mainViewModel
        holder.bind.timeSlot = timeSlots[position]
        holder.bind.position = position
        // True only while compact booking is open and the view model's current slot equals this
        // row's slot. When compact booking is closed, no row is flagged even if a slot matches.
        holder.bind.currentTimeSlot = mainViewModel.tablePlanStateModel.compactBookingOpen && mainViewModel.getCurrentTimeSlotFromDate() == timeSlots[position].timeSlot
    }

    class TimeSlotsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Passes the binding root to the primary constructor and keeps the binding. Reading bind
         * on a holder made through the primary constructor alone would throw, since it is
         * lateinit.
         */
        constructor(bind: CompactReservationTimesCellViewBinding) : this(bind.root) {
            this.bind = bind
        }

        lateinit var bind: CompactReservationTimesCellViewBinding
    }
}
