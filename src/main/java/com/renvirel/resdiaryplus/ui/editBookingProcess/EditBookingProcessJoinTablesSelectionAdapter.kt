/*
 * Lists join-table choices as data-bound cards and turns card taps into selection toggles that are
 * pushed into the main view model's edit-booking state. setData swaps the list and rebinds every
 * row. Each tap flips one row's tableSelected state, and tableJoinsSelected then republishes the
 * whole list and works out again whether the clear button is enabled.
 */
package com.renvirel.resdiaryplus.ui.editBookingProcess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.compose.runtime.toMutableStateList
import app.booking.model.TableSelection
import androidx.recyclerview.widget.RecyclerView

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.FullBookingProcessJoinTablesSelectionCardviewBinding
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel
import com.renvirel.resdiaryplus.ui.BindableAdapter
import com.renvirel.resdiaryplus.ui.main.MainViewModel

class EditBookingProcessJoinTablesSelectionAdapter(val mainViewModel: MainViewModel) :
    RecyclerView.Adapter<EditBookingProcessJoinTablesSelectionAdapter.JoinTablesViewHolder>(),
    BindableAdapter<List<TableSelectionModel>> {

    /**
     * Held by reference, so toggles change the caller's model objects in place.
     */
    private var mTables : List<TableSelectionModel> = emptyList()

    override fun setData(data: List<TableSelectionModel>) {
        mTables = data
        notifyDataSetChanged()
    }

    class JoinTablesViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var bind : FullBookingProcessJoinTablesSelectionCardviewBinding

        /**
         * onCreateViewHolder always uses this constructor; the primary constructor alone leaves
         * bind unset, and reading it would then throw.
         */
        constructor(bind : FullBookingProcessJoinTablesSelectionCardviewBinding) : this(bind.root) {
            this.bind = bind
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoinTablesViewHolder {
        return JoinTablesViewHolder(
            DataBindingUtil.inflate<FullBookingProcessJoinTablesSelectionCardviewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.full_booking_process_join_tables_selection_cardview,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mTables.size
    }

    override fun onBindViewHolder(holder: JoinTablesViewHolder, position: Int) {
        holder.bind.viewModel = mainViewModel
        // Rows are indexed by holder.adapterPosition rather than the position argument, both for
        // binding here and for toggling.
        holder.bind.position = holder.adapterPosition
        holder.bind.fullBookingTableSelectionModel = mTables[holder.adapterPosition]
        // A listener is set on every bind, replacing the one left from the row this holder showed
        // before.
        holder.view.findViewById<CardView>(R.id.join_table_card_view)!!.setOnClickListener {
            toggleJoinTableCheckbox(holder,position)
        }
    }

    fun tableJoinsSelected() {
        // Publishes every row, selected or not, as a fresh state list; the clear button is enabled
        // when at least one row is selected.
        mainViewModel.editBookingStateModel.selectedJoinedTable = mTables.toMutableStateList<TableSelection>()
        mainViewModel.editBookingStateModel.clearButtonEnabled.value = mTables.any { it.tableSelected.value }
    }

    fun toggleJoinTableCheckbox(holder: JoinTablesViewHolder , position: Int) {
        mTables[holder.adapterPosition].tableSelected.value = !mTables[holder.adapterPosition].tableSelected.value
        // Each change re-publishes the full selection.
        tableJoinsSelected()
    }
}
