package com.renvirel.resdiaryplus.ui.fullBookingProcess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.FullBookingProcessJoinTablesSelectionCardviewBinding
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.ui.BindableAdapter
import com.renvirel.resdiaryplus.ui.main.MainViewModel

/**
 * Lists tables that can be joined and recomputes the booking, walk-in and edit-booking button
 * states in mainViewModel from the selection.
 */
class FullBookingProcessJoinTablesSelectionAdapter(val mainViewModel: MainViewModel) : RecyclerView.Adapter<FullBookingProcessJoinTablesSelectionAdapter.JoinTablesViewHolder>(), BindableAdapter{
    private var mTables: List<TableSelectionModel> = emptyList()

    /**
     * The cast checks only that data is a List; element types are unchecked, so wrong elements
     * fail later when a row is read.
     */
    override fun setData(data: Any?) {
        setData(data as List<TableSelectionModel>)
    }

    fun setData(data: List<TableSelectionModel>) {
        this.mTables = data
        notifyItemRangeChanged(0, data.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoinTablesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return JoinTablesViewHolder(DataBindingUtil.inflate<FullBookingProcessJoinTablesSelectionCardviewBinding>(inflater, R.layout.full_booking_process_join_tables_selection_cardview, parent, false))
    }

    override fun getItemCount() = mTables.size

    override fun onBindViewHolder(holder: JoinTablesViewHolder, position: Int) {
        holder.bind.viewModel = mainViewModel
        holder.bind.position = holder.adapterPosition
        holder.bind.fullBookingTableSelectionModel = mTables[holder.adapterPosition]

        // The callback is kept in the root view's tag so it is registered only once per view
        if (holder.bind.root.tag == null) {
            // Any change to a table's selection recomputes every button state from the whole list,
            // not just this row.
            val observer: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    enableOrDisableActionButtons()
                }
            }
            holder.bind.root.tag = observer
            // The tag marks the view as registered, so rebinding a recycled view does not add a
            // second callback.
            mTables[holder.adapterPosition].tableSelectedObserver.addOnPropertyChangedCallback(holder.bind.root.tag as Observable.OnPropertyChangedCallback)
        }

        val joinTableCardView = holder.view.findViewById<CardView>(R.id.join_table_card_view)
        joinTableCardView.setOnClickListener {
            toggleJoinTableCheckbox(holder, position)
        }
    }

    fun clearSelectedTables() = mTables.map { it.tableSelected = false }

    fun getSelectedJoinTables() = mTables.filter {
        it.tableSelected
    }

    /**
     * Reads holder.adapterPosition at click time, so the flip applies to the row the holder
     * currently shows.
     */
    fun toggleJoinTableCheckbox(holder: JoinTablesViewHolder, position: Int) {
        mTables[holder.adapterPosition].tableSelected = !mTables[holder.adapterPosition].tableSelected
    }

    /**
     * One selected table enables clear; a join needs at least two, e.g. one selected gives clear
     * on and complete off.
     */
    fun enableOrDisableActionButtons() {
        mainViewModel.fullBookingProcessStateModel.clearButtonEnabled = mTables.any { it.tableSelected }

        mainViewModel.fullBookingProcessStateModel.completeButtonEnabled = mTables.filter { it.tableSelected }.size > 1

        if (mainViewModel.walkInBookingProcessStateModel.displayTableJoinsView)
            // Seating a walk-in needs only one selected table, unlike completing a join.
            mainViewModel.walkInBookingProcessStateModel.seatWalkInButtonEnabled = mTables.any { it.tableSelected }

        if (mainViewModel.tablePlanStateModel.editBookingOpened && mainViewModel.editBookingStateModel.showTableJoinList) {
            val ids = arrayListOf<Int>()
            // Ids are concatenated in list order; with no updatedBookingItem nothing is stored.
            mTables.forEach {
                ids.addAll(it.tableIds)
            }
            mainViewModel.editBookingStateModel.updatedBookingItem?.tableIds = ids
        }
    }

    /**
     * Only the binding constructor sets bind; reading it after the view-only constructor throws
     * UninitializedPropertyAccessException.
     */
    class JoinTablesViewHolder : RecyclerView.ViewHolder {
        lateinit var bind: FullBookingProcessJoinTablesSelectionCardviewBinding
        val view: View

        constructor(view: View) : super(view) {
            this.view = view
        }

        constructor(bind: FullBookingProcessJoinTablesSelectionCardviewBinding) : this(bind.root) {
            this.bind = bind
        }
    }
}
