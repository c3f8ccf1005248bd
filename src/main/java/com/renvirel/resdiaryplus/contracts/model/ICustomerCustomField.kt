/*
 * A customer's entry for one numbered custom field; it is Observable, and its number and value
 * getters are Bindable for data-binding layouts.
 */
package com.renvirel.resdiaryplus.contracts.model

import androidx.databinding.Bindable
import androidx.databinding.Observable

interface ICustomerCustomField: Observable {
    val id: Long?
    @get:Bindable(value = ["number"])
    val number: Int
    @get:Bindable(value = ["value"])
    var value: String
}
