/*
 * Shows one flat list of booking rows, made by joining every list in bookingItemWithServices in
 * the map's iteration order, with an optional single header row in front. When
 * displayUnallocatedHeader is true, position 0 becomes view type 0, the header, and every booking
 * index shifts down by one. getItemCount, getItemViewType and onBindViewHolder all apply this same
 * offset and must stay consistent with each other. Both fields are plain vars, so assigning them
 * does not notify the RecyclerView on its own.
 */
package com.renvirel.resdiaryplus.ui.main.bookinglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.BookingListItemBinding
import com.renvirel.resdiaryplus.databinding.UnallocatedBookingsListHeaderViewBinding
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.ui.main.MainViewModel

class BookingPageListAdapter(
    val mainViewModel: MainViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, one header row takes position 0.
     */
    var displayUnallocatedHeader = false

    /**
     * Keyed by group name. The header reads the list under the "Unallocated" key, and rows appear
     * in map order, then list order.
     */
    var bookingItemWithServices: Map<String, List<BookingItem>> = emptyMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == 0) {
            val inflatedBinding = DataBindingUtil.inflate<UnallocatedBookingsListHeaderViewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.unallocated_bookings_list_header_view,
                parent,
                false
            )
            UnallocatedBookingsHeaderViewHolder(inflatedBinding)
        } else {
            val bookingListItem = DataBindingUtil.inflate<BookingListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.booking_list_item,
                parent,
                false
            )
            BookingListViewHolder(bookingListItem)
        }

        return holder
    }

    override fun getItemCount(): Int {
        // Example: lists of 3 and 2 with the header on give 3 + 2 + 1 = 6 rows.
        return bookingItemWithServices.values.flatten().size + if (displayUnallocatedHeader) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be the header; every other row is type 1 and gets a booking-row
        // layout.
        return if (displayUnallocatedHeader && position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UnallocatedBookingsHeaderViewHolder) {
            holder.bind.viewModel = mainViewModel
            // Counts only the list under the "Unallocated" key, not the bookings in the other
            // groups.
            holder.bind.unallocatedLabel.text =
                String.format("Unallocated (%d)", bookingItemWithServices["Unallocated"]?.size)
        } else if (holder is BookingListViewHolder) {
            holder.bind.viewModel = mainViewModel

            // Removes the header offset: with the header on, adapter position 1 reads flattened
            // index 0, and with it off, position 1 reads index 1.
            val bookingItemModel = bookingItemWithServices.values.flatten()[holder.adapterPosition - if (displayUnallocatedHeader) 1 else 0]

            // The background is set in both branches because a recycled holder otherwise keeps the
            // previous row's background.
            if (bookingItemModel.unallocatedBooking) {
                holder.bind.bookingItemConstraintLayout.setBackgroundResource(R.drawable.unallocated_booking_list_item_background)
            } else {
                holder.bind.bookingItemConstraintLayout.setBackgroundResource(R.color.bookingListItemBackgroundColor)
            }

            // The model is assigned before the notification below, so the notified property reads
            // the new item.
            holder.bind.bookingItemModel = bookingItemModel
            // Generated BR field id
            holder.bind.notifyPropertyChanged(170)
        }
    }

    class BookingListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Keeps the binding so onBindViewHolder can set the view model, the background and the
         * model on it.
         */
        constructor(bookingListItem: BookingListItemBinding) : this(bookingListItem.root) {
            bookingListItem.let {
                this.bind = it
            }
        }

        lateinit var bind: BookingListItemBinding

    }

    class UnallocatedBookingsHeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Keeps the header binding so onBindViewHolder can set its view model and label text.
         */
        constructor(headerItem: UnallocatedBookingsListHeaderViewBinding) : this(headerItem.root) {
            headerItem.let {
                this.bind = it
            }
        }

        lateinit var bind: UnallocatedBookingsListHeaderViewBinding

    }

}
