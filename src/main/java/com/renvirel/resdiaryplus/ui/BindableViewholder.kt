/*
 * A RecyclerView holder built on a data binding's root view, which keeps that binding in a mutable
 * property for later binding.
 */
package com.renvirel.resdiaryplus.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindableViewholder<T : ViewDataBinding> (bindable: T) : RecyclerView.ViewHolder(bindable.root) {
    var bindable = bindable
}
