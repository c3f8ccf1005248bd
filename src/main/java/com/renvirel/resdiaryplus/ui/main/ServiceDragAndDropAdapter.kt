/*
 * Shows service area names in a RecyclerView and marks the item at selectedPosition with a blue
 * rounded border, all others with a black one. Setting either areas or selectedPosition rebinds
 * every row through notifyDataSetChanged. Changes made inside an already assigned list are only
 * shown after one of them is set again. Each holder is created from a data binding whose root
 * becomes the item view.
 */
package com.renvirel.resdiaryplus.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.ServiceAreaItemBinding

import java.util.ArrayList

class ServiceDragAndDropAdapter : RecyclerView.Adapter<ServiceDragAndDropAdapter.ServiceViewHolder>() {

    var areas: List<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    //required property to keep track of the selected position
    //so that item selected can be changed as per change in selectedposition value
    var selectedPosition: Int = 0
        set(value) {
            // Defaults to 0, so the first area starts highlighted; a value outside 0 until
            // areas.size highlights nothing.
            field = value
            notifyDataSetChanged()
        }

    inner class ServiceViewHolder : RecyclerView.ViewHolder {

        lateinit var serviceItemAreaItemBinding: ServiceAreaItemBinding

        constructor(itemView: View) : super(itemView)

        /**
         * Only this constructor sets the binding; a holder made through the View-only constructor
         * would throw in bind.
         */
        constructor(serviceItemAreaItemBinding: ServiceAreaItemBinding) : this(serviceItemAreaItemBinding.root){
            this.serviceItemAreaItemBinding = serviceItemAreaItemBinding
        }


        fun bind(area: String) {
            serviceItemAreaItemBinding.setService(area)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding = DataBindingUtil.inflate<ServiceAreaItemBinding>(LayoutInflater.from(parent.context), R.layout.service_area_item, parent, false)
        return ServiceViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return areas.size
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        // Example: with selectedPosition 2, the row at index 2 gets the blue border and every
        // other bound row is set back to black, so a recycled view never keeps an earlier
        // highlight.
        holder.bind(areas[holder.adapterPosition])

        //giving background different color to selected item(Area in this case)
        if(holder.adapterPosition == selectedPosition){
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.blue_rounded_border_button)
        }else{
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.black_rounded_border_button)
        }
    }


}
