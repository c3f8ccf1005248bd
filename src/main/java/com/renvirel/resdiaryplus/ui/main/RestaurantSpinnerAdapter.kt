/*
 * Adapts restaurant summaries to a spinner, using one data-bound layout for both the closed view
 * and the dropdown rows. getView reuses inflated rows through a ViewHolder kept in the root view's
 * tag. getDropDownView inflates a fresh binding on every call. Both paths show the restaurant
 * name, using an empty string when the item or its name is null, and give the text the same color.
 * Only the background differs: white in the dropdown and transparent in the closed view.
 */
package com.renvirel.resdiaryplus.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary
import com.renvirel.resdiaryplus.databinding.RestaurantSelectorDropdownLayoutBinding

class RestaurantSpinnerAdapter( context: Context, var layoutRes: Int, var restaurants: List<IRestaurantSummary>):
    ArrayAdapter<IRestaurantSummary>(context, layoutRes, restaurants){

    class ViewHolder{
        lateinit var bind: RestaurantSelectorDropdownLayoutBinding
    }
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        // convertView is ignored, so each dropdown row is a new inflation with a white background
        // and no recycling.
        val bind = DataBindingUtil.inflate<RestaurantSelectorDropdownLayoutBinding>(LayoutInflater.from(parent.context),
            layoutRes, parent, false)
        bind.setRestaurantName(getItem(position)?.name ?: "")
        bind.root.setBackgroundColor(context.resources.getColor(R.color.white, null))
        bind.root.findViewById<TextView>(R.id.restaurant_name_text_view)?.setTextColor(
            context.resources.getColor(R.color.navDrawerMenuItems, null))
        view = bind.root

        return view
    }

    override fun getView( position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder?

        if (convertView == null){
            holder = ViewHolder()
            holder.bind = DataBindingUtil.inflate<RestaurantSelectorDropdownLayoutBinding>(LayoutInflater.from(parent.context),
                layoutRes, parent, false)
            holder.bind.root.tag = holder
        }else{
            // A recycled view whose tag is not a ViewHolder gives null here, and the !! on the
            // next step then throws.
            holder = convertView.tag as? ViewHolder
        }

        holder!!.bind.setRestaurantName(getItem(position)?.name ?: "")
        holder.bind.root.setBackgroundColor(context.resources.getColor(android.R.color.transparent, null))
        holder.bind.root.findViewById<TextView>(R.id.restaurant_name_text_view)?.setTextColor(
            context.resources.getColor(R.color.navDrawerMenuItems, null
           ))
        view = holder.bind.root

        return view

    }

    override fun getCount(): Int {
        // getItem reads the list given to ArrayAdapter at construction, so this count matches the
        // items only while restaurants still refers to that same list.
        return restaurants.size
    }
}
