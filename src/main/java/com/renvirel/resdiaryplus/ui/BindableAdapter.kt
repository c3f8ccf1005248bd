/*
 * An adapter contract that accepts one whole data value, which the "data" binding adapter pushes
 * into it.
 */
package com.renvirel.resdiaryplus.ui

interface BindableAdapter<T> {
    fun setData(data: T)
}
