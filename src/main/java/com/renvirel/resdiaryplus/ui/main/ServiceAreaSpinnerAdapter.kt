/*
 * Adapts a list of service area names to a spinner, using one data-bound layout for both the
 * closed view and the dropdown rows. The closed view recycles rows through a ViewHolder kept in
 * the root view's tag and sets a transparent background. Dropdown rows are inflated afresh on each
 * call and set a dark gray background. Each row's text comes straight from the string at its
 * position.
 */
package com.renvirel.resdiaryplus.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.ServiceAreaDropDownLayoutBinding

class ServiceAreaSpinnerAdapter(context: Context, var layoutRes: Int, var serviceAreas: List<String>) :
    ArrayAdapter<String>(context, layoutRes, serviceAreas) {


    class ViewHolder {
        lateinit var bind: ServiceAreaDropDownLayoutBinding
    }

    /**
     * convertView is not reused, so every dropdown row costs a new inflation.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val bind = DataBindingUtil.inflate<ServiceAreaDropDownLayoutBinding>(LayoutInflater.from(parent.context),
            layoutRes, parent, false)
        bind.setServiceArea(getItem(position))
        bind.root.setBackgroundColor(context.resources.getColor(R.color.calendar_dark_gray, null))
        view = bind.root

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view : View
        val holder: ViewHolder?

        if (convertView == null){
            holder = ViewHolder()
            holder.bind = DataBindingUtil.inflate<ServiceAreaDropDownLayoutBinding>(LayoutInflater.from(parent.context),
                layoutRes, parent, false)
            holder.bind.root.tag = holder
        }else {
            // If a recycled view's tag is not a ViewHolder, the safe cast gives null and the
            // following !! throws.
            holder = convertView.tag as? ViewHolder
        }

        holder!!.bind.setServiceArea(getItem(position))
        holder.bind.root.setBackgroundColor(context.resources.getColor(android.R.color.transparent, null))
        view = holder.bind.root

        return view
    }

    override fun getCount(): Int {
        // Counts serviceAreas, while getItem reads the list passed at construction; the two agree
        // only while serviceAreas is that same list.
        return serviceAreas.size
    }
}
