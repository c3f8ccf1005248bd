/*
 * Shows a list of table-selection cards for joining tables, binding each card to the
 * MainViewModel, its position and its TableSelectionModel. Tapping a card flips that row's
 * selection flag, and enableOrDisableActionButtons then recomputes state shared through
 * MainViewModel from the whole list. That state covers the clear and complete buttons, the walk-in
 * seat button when the joins view is shown, and the edited booking's table ids when editing with
 * the join list open. setData swaps in a new list, and flags are written on the elements of that
 * same list.
 */
package com.renvirel.resdiaryplus.ui.fullBookingProcess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.FullBookingProcessJoinTablesSelectionCardviewBinding
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.ui.BindableAdapter
import com.renvirel.resdiaryplus.ui.main.MainViewModel

class FullBookingProcessJoinTablesSelectionAdapter(val mainViewModel: MainViewModel) : RecyclerView.Adapter<FullBookingProcessJoinTablesSelectionAdapter.JoinTablesViewHolder>(), BindableAdapter<Any?>{
    /**
     * Starts empty, so no rows show until setData is called.
     */
    private var mTables: List<TableSelectionModel> = emptyList()

    /**
     * Entry point used through BindableAdapter; it expects a list of TableSelectionModel and hands
     * it to the typed overload.
     */
    override fun setData(data: Any?) {
        setData(data as List<TableSelectionModel>)
    }

    fun setData(data: List<TableSelectionModel>) {
        this.mTables = data
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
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

        val joinTableCardView = holder.view.findViewById<CardView>(R.id.join_table_card_view)
        // Set on every bind, so a recycled card's listener is replaced with one for its new row.
        joinTableCardView!!.setOnClickListener {
            toggleJoinTableCheckbox(holder, position)
        }
    }

    /**
     * Sets every flag to false and then recomputes the buttons, which leaves clear and complete
     * disabled.
     */
    fun clearSelectedTables() = mTables.map { it.tableSelected.value = false }.also { enableOrDisableActionButtons() }

    /**
     * Computed afresh on each read from the current flags, so it is never stale.
     */
    val selectedJoinTables get() = mTables.filter {
        it.tableSelected.value
    }

    fun toggleJoinTableCheckbox(holder: JoinTablesViewHolder, position: Int) {
        // Reads the holder's position at click time, so the row toggled is the one the card shows
        // now.
        mTables[holder.adapterPosition].tableSelected.value = !mTables[holder.adapterPosition].tableSelected.value
        // A selection change recomputes every button state from the whole list, not just this row.
        enableOrDisableActionButtons()
    }

    fun enableOrDisableActionButtons() {
        mainViewModel.fullBookingProcessStateModel.clearButtonEnabled.value = mTables.any { it.tableSelected.value }

        // Needs at least two selected rows: one selected gives false, two give true.
        mainViewModel.fullBookingProcessStateModel.completeButtonEnabled.value = mTables.filter { it.tableSelected.value }.size > 1

        // The walk-in seat button follows the same at-least-one rule, but is only touched while
        // the joins view is shown.
        if (mainViewModel.walkInBookingProcessStateModel.displayTableJoinsView)
            mainViewModel.walkInBookingProcessStateModel.seatWalkInButtonEnabled.value = mTables.any { it.tableSelected.value }

        // Flattens the selected rows' table ids in list order: rows with [3] and [5, 6] give [3,
        // 5, 6]. If no booking item is held, nothing is written.
        if (mainViewModel.tablePlanStateModel.editBookingOpened && mainViewModel.editBookingStateModel.showTableJoinList.value) {
            val ids = arrayListOf<Int>()
            selectedJoinTables.forEach {
                ids.addAll(it.tableIds)
            }
            mainViewModel.editBookingStateModel.updatedBookingItem.value?.tableIds = ids
        }
    }

    /**
     * onCreateViewHolder always uses the binding constructor, which sets bind before
     * onBindViewHolder reads it.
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
