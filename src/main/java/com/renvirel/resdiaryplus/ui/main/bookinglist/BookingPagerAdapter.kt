/*
 * Drives a three-page pager whose pages show the UPCOMING, SEATED and CLOSED booking lists from
 * bookingItems, in that order. Each page holds its own nested RecyclerView, which gets a new
 * BookingPageListAdapter and a vertical SelectableScrollLayoutManager when the page is created. On
 * bind, the page's map goes to the layout through the bookingPagerData binding variable. Item
 * decorations follow the window lifecycle: attaching adds a margin decoration, plus a header
 * decoration when the page's map exists, and detaching removes them all so repeated attaches do
 * not stack them.
 */
package com.renvirel.resdiaryplus.ui.main.bookinglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.BookingListPageBinding
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.resources.BookingListType
import com.renvirel.resdiaryplus.ui.main.MainViewModel
import com.renvirel.resdiaryplus.ui.main.SelectableScrollLayoutManager
import com.renvirel.resdiaryplus.utilities.numeric.Padding
import javax.inject.Inject

class BookingPagerAdapter @Inject constructor(
    val mainViewModel: MainViewModel
) : RecyclerView.Adapter<BookingPagerAdapter.PageViewHolder>() {

    /**
     * Pages look up their data by list type, not by insertion order; a type with no entry gives an
     * empty page.
     */
    val bookingItems: MutableMap<BookingListType, Map<String, List<BookingItem>>> = LinkedHashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val viewHolder = DataBindingUtil.inflate<BookingListPageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.booking_list_page,
            parent,
            false
        )

        // Each page gets its own inner adapter, and all of them share the one view model.
        viewHolder.bookingList.adapter = BookingPageListAdapter(mainViewModel)
        viewHolder.bookingList.layoutManager =
            SelectableScrollLayoutManager(parent.context).apply {
                orientation = RecyclerView.VERTICAL
            }

        return PageViewHolder(viewHolder)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // The position becomes a list type, so page 0 reads the UPCOMING map.
        val data = bookingItems[getListByPosition(holder.adapterPosition)]

        if (data == null) {
            // The empty map clears a reused page when its list type has no data, so that page does
            // not keep showing another list.
            holder.bind.bookingPagerData = emptyMap<Any, Any>()
        } else {
            holder.bind.bookingPagerData = data
            // Applies the new map to the views at once rather than on the next frame.
            holder.bind.executePendingBindings()
        }
    }

    private fun getListByPosition(pos: Int): BookingListType {
        // Any position other than 0, 1 or 2, such as -1 from adapterPosition, falls back to
        // UPCOMING.
        return when (pos) {
            0 -> BookingListType.UPCOMING
            1 -> BookingListType.SEATED
            2 -> BookingListType.CLOSED
            else -> BookingListType.UPCOMING
        }
    }

    override fun getItemCount(): Int {
        // Must match the three positions handled in getListByPosition.
        return 3
    }

    override fun onViewDetachedFromWindow(holder: PageViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Attach adds a margin decoration plus, when data exists, a header one. The loop removes
        // index 0 once per decoration, so all of them are cleared.
        val itemDecorationCount = holder.bookingList.itemDecorationCount

        for (index in 0 until itemDecorationCount) {
            holder.bookingList.removeItemDecorationAt(0)
        }
    }

    override fun onViewAttachedToWindow(holder: PageViewHolder) {
        super.onViewAttachedToWindow(holder)

        holder.bookingList.addItemDecoration(
            MarginItemDecoration(
                Padding(
                    top = 10f,
                    bottom = 18f
                )
            )
        )

        // The header decoration uses the map as it is at attach time and is rebuilt only on the
        // next detach and attach.
        bookingItems[getListByPosition(holder.adapterPosition)]?.let {
            holder.bookingList.addItemDecoration(HeaderItemDecorator(it))
        }
    }

    class PageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Set only by the secondary constructor.
         */
        lateinit var bind: BookingListPageBinding
        /**
         * Found in the inflated root; the !! throws if the layout has no booking_list view.
         */
        var bookingList: RecyclerView = view.findViewById<RecyclerView>(R.id.booking_list)!!

        constructor(bindingItem: BookingListPageBinding) : this(bindingItem.root) {
            bind = bindingItem
        }

    }

}
