/*
 * Supplies a spinner with title strings and draws both the closed view and each dropdown row from
 * the same data-bound layout, `layoutRes`. Both paths set the title text on the binding, paint the
 * root grey-black and turn the title text view white. `getView` keeps its binding in a
 * `ViewHolder` stored as the root view's tag, so a recycled view is reused without inflating
 * again.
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
import com.renvirel.resdiaryplus.databinding.CustomerTitleDropdownLayoutBinding

/**
 * `layoutRes` must be a layout whose generated binding is `CustomerTitleDropdownLayoutBinding`,
 * because both view methods inflate it as that type.
 */
class TitleSpinnerAdapter(context: Context, var layoutRes: Int, var titles: List<String>) : ArrayAdapter<String>(context, layoutRes, titles) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val bind = DataBindingUtil.inflate<CustomerTitleDropdownLayoutBinding>(
            LayoutInflater.from(parent.context ), layoutRes, parent, false
        )
        // A null item is shown as an empty string rather than passed to the binding.
        bind.setTitle(getItem(position) ?: "")
        bind.root.setBackgroundColor(context.resources.getColor(R.color.grey_black, null))
        // The safe call skips the text colour when the layout has no view with this id.
        bind.root.findViewById<TextView>(R.id.customer_title_text_view)?.setTextColor(context.resources.getColor(R.color.white, null))

        return bind.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var viewHolder: ViewHolder
        if (convertView == null) {
            viewHolder = ViewHolder()
            viewHolder.bind = DataBindingUtil.inflate<CustomerTitleDropdownLayoutBinding>(
                LayoutInflater.from(parent.context),
                layoutRes, parent, false
            )
            viewHolder.bind.root.tag = viewHolder
        } else {
            // A recycled view must be one this adapter built, carrying a `ViewHolder` tag; any
            // other view makes the cast yield null, and `!!` then throws.
            viewHolder = (convertView.tag as? ViewHolder)!!
        }

        viewHolder.bind.setTitle(getItem(position) ?: "")
        viewHolder.bind.root.setBackgroundColor(context.resources.getColor(R.color.grey_black, null))
        viewHolder.bind.root.findViewById<TextView>(R.id.customer_title_text_view)?.setTextColor(
            context.resources.getColor(R.color.white, null))

        return viewHolder.bind.root

    }

    override fun getCount(): Int {
        // The count is read from the `titles` property.
        return titles.size
    }

    class ViewHolder {
        lateinit var bind: CustomerTitleDropdownLayoutBinding
    }

}
