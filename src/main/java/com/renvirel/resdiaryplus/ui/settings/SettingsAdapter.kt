/*
 * Draws each settings header as a row with its title and an icon that changes when the row is
 * activated. setItems stores the header list and adds an activated-state icon for positions 0 and
 * 1. getView pairs each header's own icon, used when the row is not activated, with sectionImages
 * at the same position, used when it is, in a StateListDrawable. Rows are recycled through a
 * ViewHolder kept in the view tag. The count and the items come from the header list alone.
 */
package com.renvirel.resdiaryplus.ui.settings

import android.graphics.drawable.StateListDrawable
import android.preference.PreferenceActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.renvirel.resdiaryplus.R

class SettingsAdapter : BaseAdapter() {

    var sectionHeaders = ArrayList<PreferenceActivity.Header>()
    /**
     * Activated-state icon resource per row, indexed in step with sectionHeaders.
     */
    var sectionImages = ArrayList<Int>()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        val view: View

        if (convertView == null) {
            val inflater = LayoutInflater.from(parent?.context)
            // attachToRoot is false because the list view attaches the row itself.
            view = inflater.inflate(R.layout.setting_headers, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            // A recycled row already carries its holder in its tag, so no new lookups are needed.
            viewHolder = convertView.tag as ViewHolder
            view = convertView
        }

        viewHolder.textView.text = getItem(position).getTitle(parent?.resources)

        val image = viewHolder.imageView
        val stateDrawable = StateListDrawable()
        // States are matched in order: an activated row fails this not-activated state and falls
        // through to the next one, so it shows sectionImages[position].
        stateDrawable.addState(intArrayOf(-android.R.attr.state_activated), AppCompatResources.getDrawable(viewHolder.imageView.context, getItem(position).iconRes))
        stateDrawable.addState(intArrayOf(android.R.attr.state_activated), AppCompatResources.getDrawable(viewHolder.imageView.context, sectionImages[position]))
        image.setImageDrawable(stateDrawable)
        return view
    }

    fun setItems(list: ArrayList<PreferenceActivity.Header>) {
        sectionHeaders = list
        // On the empty starting list these inserts put the preferences icon at index 0 and the
        // info icon at index 1.
        sectionImages.add(0, R.drawable.ic_pref_settings_headers_preferences_white)
        sectionImages.add(1, R.drawable.ic_settings_headers_info_white)

    }

    override fun getItem(position: Int): PreferenceActivity.Header {
        return sectionHeaders[position]
    }

    override fun getCount(): Int {
        return sectionHeaders.size
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    private class ViewHolder(view: View) {
        /**
         * The !! makes inflation fail at once if setting_headers lacks either id.
         */
        var textView: TextView = view.findViewById<TextView>(android.R.id.title)!!
        var imageView: ImageView = view.findViewById<ImageView>(R.id.image)!!
    }

}
