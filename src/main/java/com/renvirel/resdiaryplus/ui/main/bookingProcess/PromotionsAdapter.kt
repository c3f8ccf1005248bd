/*
 * Shows promotion items as data-bound cells in a RecyclerView. Each cell has an info button that
 * shows or hides that promotion's details. setData accepts null, and null keeps the current list.
 * Every bind resets the details to hidden and gives the cell its row index as selectedPosition. A
 * toggle therefore lasts only until the row is bound again, for example after scrolling or after
 * new data arrives.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.CompactReservationPromotionsCellViewBinding
import com.renvirel.resdiaryplus.models.bookings.PromotionItem
import com.renvirel.resdiaryplus.ui.BindableAdapter
import com.renvirel.resdiaryplus.ui.main.MainViewModel

class PromotionsAdapter(
    val mainViewModel: MainViewModel
) : RecyclerView.Adapter<PromotionsAdapter.PromotionsViewHolder>(), BindableAdapter<Any?> {

    private var promotions: List<PromotionItem> = listOf()

    override fun setData(data: Any?) {
        // A null value passes this cast, but a non-list value throws.
        setData(data as List<PromotionItem>?)
    }

    fun setData(data: List<PromotionItem>?) {
        data?.let {
            // The list is replaced and rows are redrawn only when data is non-null.
            promotions = it
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionsViewHolder {
        val bind: CompactReservationPromotionsCellViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.compact_reservation_promotions_cell_view, parent, false
        )
        return PromotionsViewHolder(bind)
    }

    override fun getItemCount(): Int {
        return promotions.size
    }

    override fun onBindViewHolder(holder: PromotionsViewHolder, position: Int) {
        holder.bind.viewModel = mainViewModel
        holder.bind.promotion = promotions[position]
        // Recycled holders would otherwise keep the details state of the promotion they showed
        // before.
        holder.bind.showPromotionInfo = false
        holder.bind.selectedPosition = position

        holder.bind.promotionsCellPromotionInfoButton.setOnClickListener {
            // The value was set to false at bind time, so the first tap shows the details and the
            // next tap hides them.
            holder.bind.showPromotionInfo?.also {
                holder.bind.showPromotionInfo = !it
            }
        }
    }

    class PromotionsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        lateinit var bind: CompactReservationPromotionsCellViewBinding

        /**
         * The binding is only set through this constructor.
         */
        constructor(bind: CompactReservationPromotionsCellViewBinding) : this(bind.root) {
            this.bind = bind
        }
    }
}
