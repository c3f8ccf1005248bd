/*
 * A data-binding adapter for the "data" attribute that hands the bound value to a RecyclerView's
 * adapter through setData.
 */
@file:JvmName("BindableAdapterKt")

package com.renvirel.resdiaryplus.ui

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("data")
fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, items: T) {
    // If the adapter is null or does not implement BindableAdapter, the value is dropped.
    if (recyclerView.adapter is BindableAdapter<*>) {
        val adapter = recyclerView.adapter as BindableAdapter<T>
        adapter.setData(items)
    }
}
