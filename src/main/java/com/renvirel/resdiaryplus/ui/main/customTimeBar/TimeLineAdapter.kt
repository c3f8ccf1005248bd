/*
 * Backs a horizontal timeline list with the first entry of a map keyed by Long, so only that
 * entry's list of TimeLineUIModel supplies the rows. setData either copies new values into the
 * existing models or replaces the map and redraws everything. Each row's view is inflated with
 * data binding and bound to the model at its position. A tap changes selectedItemPosition, whose
 * setter updates selectedPosition on the old and new models, and then reports the tap through
 * Callback.
 */
package com.renvirel.resdiaryplus.ui.main.customTimeBar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.TimeLineItemBinding
import com.renvirel.resdiaryplus.models.timeline.TimeLineUIModel
import com.renvirel.resdiaryplus.ui.BindableAdapter
import com.renvirel.resdiaryplus.ui.BindableViewholder

class TimeLineAdapter :
    RecyclerView.Adapter<BindableViewholder<TimeLineItemBinding>>(),
    BindableAdapter<MutableMap<Long, MutableList<TimeLineUIModel>>> {
    var callback: TimeLineAdapter.Callback? = null
    /**
     * Setting this updates the previously selected model and then the new one, so both hold the
     * new index. For example, moving from 2 to 5 sets selectedPosition = 5 on item 2 and on item
     * 5. Null or -1 skips both updates.
     */
    var selectedItemPosition: Int? = null
        set(value) {
            // The previously selected item is told the new selection
            if (field != null && field != -1 && value != null && itemList.isNotEmpty()) {
                itemList[itemList.keys.first()]?.getOrNull(field!!)?.selectedPosition = value
            }
            field = value
            if (value != null && field != null && field != -1 && itemList.isNotEmpty()) {
                val timeList = itemList[itemList.keys.first()]
                timeList?.let {
                    if (it.isNotEmpty()) {
                        it[value].selectedPosition = value
                    }
                }
            }
        }

    var itemList: MutableMap<Long, MutableList<TimeLineUIModel>> = mutableMapOf()

    /**
     * Both maps non-empty with the same first key means the same timeline. Any other case replaces
     * the map, redraws every row and asks the callback to reposition.
     */
    override fun setData(data: MutableMap<Long, MutableList<TimeLineUIModel>>) {
        if (data.isNotEmpty() && itemList.isNotEmpty()) {
            if (itemList.isNotEmpty() && itemList.keys.first() == data.keys.first()) {
                // Same timeline: update the existing models in place
                itemList.values.first().forEachIndexed { index, element ->
                    val newModel = data[data.keys.first()]?.getOrNull(index)
                    if (newModel != null) {
                        element.covers = newModel.covers
                        element.time = newModel.time
                    }
                }
            } else {
                itemList = data
                notifyDataSetChanged()
                callback?.setItemPosition()
            }
        } else {
            itemList = data
            notifyDataSetChanged()
            callback?.setItemPosition()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindableViewholder<TimeLineItemBinding> {
        val rootBinding =
            DataBindingUtil.inflate<TimeLineItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.time_line_item,
                parent,
                false,
            )
        return BindableViewholder(rootBinding)
    }

    /**
     * Only the list under the first key counts, so extra map entries never produce rows.
     */
    override fun getItemCount(): Int = if (itemList.isNotEmpty()) itemList[itemList.keys.first()]?.size ?: 0 else 0

    override fun onBindViewHolder(
        holder: BindableViewholder<TimeLineItemBinding>,
        position: Int,
    ) {
        itemList[itemList.keys.first()]?.let {
            holder.bindable.model = it[holder.adapterPosition]
        }
        holder.itemView.setOnClickListener {
            if (callback != null) {
                // Re-tapping the selected row does nothing. Without a callback, taps do not change
                // the selection either.
                if (holder.adapterPosition != selectedItemPosition) {
                    selectedItemPosition = holder.adapterPosition
                    callback?.onClick(holder.adapterPosition)
                }
            }
        }
    }

    interface Callback {
        fun onClick(position: Int)

        fun onTimeLineAutoUpdate(position: Int)

        fun setItemPosition()
    }
}
