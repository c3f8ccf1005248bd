/*
 * Lists party sizes as data-bound cards in a RecyclerView and reports each tapped size to
 * MainViewModel. Data comes in through BindableAdapter.setData, which casts to a list of ints and
 * replaces the whole list, so every row is redrawn. The class is open and its list is protected so
 * that a subclass can rebind rows and replace the click behaviour.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.FullBookingProcessPartySizeCardviewBinding
import com.renvirel.resdiaryplus.ui.BindableAdapter
import com.renvirel.resdiaryplus.ui.main.MainViewModel

open class FullBookingNumberOfDinersAdapter(
    open val mainViewModel: MainViewModel
) : RecyclerView.Adapter<FullBookingNumberOfDinersAdapter.NumberOfDinersViewHolder>(), BindableAdapter<Any?> {

    protected var dinerNumbers: List<Int> = listOf()

    override fun setData(data: Any?) {
        // A null or non-list value makes this cast throw, and the element type is not checked here
        // because of type erasure.
        setData(data as List<Int>)
    }

    fun setData(data: List<Int>) {
        dinerNumbers = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberOfDinersViewHolder {
        val bind: FullBookingProcessPartySizeCardviewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.full_booking_process_party_size_cardview, parent, false)
        return NumberOfDinersViewHolder(bind)
    }

    override fun getItemCount(): Int {
        return dinerNumbers.size
    }

    override fun onBindViewHolder(holder: NumberOfDinersViewHolder, position: Int) {
        holder.bind.viewModel = mainViewModel
        holder.bind.dinerNumber = dinerNumbers[holder.adapterPosition]
        // The index is read when the tap happens, so the tap reports the row's current place in
        // the list.
        holder.itemView.setOnClickListener {
            mainViewModel.fullScreenBookingProcessNumberOfDinersSelected(
                dinerNumbers[holder.adapterPosition]
            )
        }
    }

    class NumberOfDinersViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        lateinit var bind: FullBookingProcessPartySizeCardviewBinding

        /**
         * The binding is only set through this constructor; the primary constructor alone leaves
         * bind unset.
         */
        constructor(bind: FullBookingProcessPartySizeCardviewBinding) : this(bind.root) {
            this.bind = bind
        }
    }
}
