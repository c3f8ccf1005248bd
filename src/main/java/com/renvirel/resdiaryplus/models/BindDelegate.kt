package com.renvirel.resdiaryplus.models

import androidx.databinding.BaseObservable
import com.renvirel.resdiaryplus.models.BR
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A bindable var of a state model: each set calls onChanged(old, new), then tells the model's
 * observers, by the BR id of the property's name (all properties when BR has no such id).
 */
fun <T> bindDelegate(initial: T, onChanged: ((T, T) -> Unit)? = null): ReadWriteProperty<BaseObservable, T> =
    object : ReadWriteProperty<BaseObservable, T> {
        private var current = initial

        override fun getValue(thisRef: BaseObservable, property: KProperty<*>): T = current

        override fun setValue(thisRef: BaseObservable, property: KProperty<*>, value: T) {
            val old = current
            current = value
            onChanged?.invoke(old, value)
            val id = runCatching { BR::class.java.getField(property.name).getInt(null) }.getOrDefault(BR._all)
            thisRef.notifyPropertyChanged(id)
        }
    }
