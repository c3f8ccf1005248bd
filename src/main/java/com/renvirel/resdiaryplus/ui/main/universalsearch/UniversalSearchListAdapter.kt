/*
 * Shows universal search results as one flat list of section headers and result cards. setData
 * turns each result category into a header string followed by that category's items. The view type
 * of each row is decided only by whether its element is a String. Header rows get their title
 * text. Content rows get title and subtitle text, plus the view model, entity id and result type
 * for their binding layout.
 */
package com.renvirel.resdiaryplus.ui.main.universalsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.databinding.SearchResultCardviewBinding
import com.renvirel.resdiaryplus.databinding.SearchResultHeaderViewBinding
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import com.renvirel.resdiaryplus.models.universalSearch.SearchResultItems
import com.renvirel.resdiaryplus.ui.BindableAdapter
import com.renvirel.resdiaryplus.ui.main.MainViewModel

class UniversalSearchListAdapter(val mainViewModel: MainViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<SearchCategories> {

    /**
     * Mixed list: String elements are headers, and every other element is cast to
     * SearchResultItems when bound.
     */
    private val searchResults = mutableListOf<Any?>()

    override fun setData(data: SearchCategories) {
        searchResults.clear()
        // With no results the list stays empty, but the adapter is still notified so old rows
        // disappear.
        if (data.results.isNotEmpty()) {
            // For example, a "Customer" category with two items followed by one other category
            // with one item gives five rows: "Customer", c1, c2, "Expected Arrival", e1.
            data.results.forEach { result ->
                searchResults.add(resultTypeDisplayString(result.type))
                searchResults.addAll(result.items)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Any type other than "Customer", including null, is labelled "Expected Arrival".
     */
    private fun resultTypeDisplayString(resultType: String?): String? {
        return when (resultType) {
            "Customer" -> "Customer"
            else -> "Expected Arrival"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            val bind = DataBindingUtil.inflate<SearchResultHeaderViewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.search_result_header_view,
                parent,
                false
            )
            UniversalSearchHeaderViewHolder(bind.root)
        }  else {
            val bind = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.search_result_cardview,
                parent,
                false
            )
            // The cast matches this layout's generated binding class; the holder keeps the binding
            // for onBindViewHolder.
            UniversalSearchContentViewHolder(bind as SearchResultCardviewBinding)
        }
    }

    override fun getItemCount(): Int {
        return searchResults.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            holder as UniversalSearchHeaderViewHolder
            holder.bind(searchResults[position] as String)
        } else {
            holder as UniversalSearchContentViewHolder
            // This local shadows the field of the same name for the rest of the branch.
            val searchResults = searchResults[position] as SearchResultItems
            holder.bind(searchResults)
            holder.bind.viewModel = mainViewModel
            holder.bind.entityId = searchResults.entityId
            holder.bind.searchResultType = searchResults.type
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This relies on result items never being Strings, since a String is always treated as a
        // header.
        return if (searchResults[position] is String)
            VIEW_TYPE_HEADER
        else
            VIEW_TYPE_CONTENT
    }

    class UniversalSearchHeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(headerTitle: String) {
            view.findViewById<TextView>(R.id.search_result_header_title)!!.text = headerTitle
        }
    }

    class UniversalSearchContentViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var bind: SearchResultCardviewBinding
        /**
         * onBindViewHolder reads bind, so content holders must be built through this constructor
         * rather than the primary one.
         */
        constructor(bind: SearchResultCardviewBinding) : this(bind.root) {
            this.bind = bind
        }
        fun bind(resultItem: SearchResultItems) {
            view.findViewById<TextView>(R.id.search_result_title)!!.text = resultItem.display
            view.findViewById<TextView>(R.id.search_result_subtitle)!!.text = resultItem.alternateDisplay
        }
    }

    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_CONTENT = 2
    }

}
