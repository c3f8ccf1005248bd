/*
 * Lists party sizes as compact data-bound cards in a RecyclerView. Its data path matches the
 * full-booking adapter: setData(Any?) casts the value to a list of ints, then replaces the whole
 * list and redraws every row. The class sets no click listener. Each card gets only the view model
 * and its number through data binding.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.CompactReservationPartySizeCardviewBinding
import com.renvirel.resdiaryplus.ui.BindableAdapter
import com.renvirel.resdiaryplus.ui.main.MainViewModel

class NumberOfDinersAdapter(
    val mainViewModel: MainViewModel
) : RecyclerView.Adapter<NumberOfDinersAdapter.NumberOfDinersViewHolder>(), BindableAdapter<Any?> {

    /**
     * This list is private and the class is final, so no subclass can reach it.
     */
    private var dinerNumbers: List<Int> = listOf()

    override fun setData(data: Any?) {
        // A null or non-list value makes this cast throw.
        setData(data as List<Int>)
    }

    fun setData(data: List<Int>) {
        dinerNumbers = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberOfDinersViewHolder {
        val bind: CompactReservationPartySizeCardviewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.compact_reservation_party_size_cardview, parent, false)
        return NumberOfDinersViewHolder(bind)
    }

    override fun getItemCount(): Int {
        return dinerNumbers.size
    }

    override fun onBindViewHolder(holder: NumberOfDinersViewHolder, position: Int) {
        holder.bind.viewModel = mainViewModel
        // This uses the position given when the row is bound.
        holder.bind.dinerNumber = dinerNumbers[position]
    }

    class NumberOfDinersViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        lateinit var bind: CompactReservationPartySizeCardviewBinding

        /**
         * The binding is only set through this constructor.
         */
        constructor(bind: CompactReservationPartySizeCardviewBinding) : this(bind.root) {
            this.bind = bind
        }
    }
}
