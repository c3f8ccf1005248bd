/*
 * A restaurant's definition of one custom field: name, number, type and highlighted, required and
 * enabled flags. Every property getter is Bindable, so layouts can observe any of them once an
 * implementation raises change notifications.
 */
package com.renvirel.resdiaryplus.contracts.model

import androidx.databinding.Bindable
import androidx.databinding.Observable

interface IRestaurantCustomField : Observable{
    @get:Bindable(value = ["id"])
    var id: Long?
    @get:Bindable(value = ["name"])
    var name: String
    @get:Bindable(value = ["number"])
    var number: Int
    @get:Bindable(value = ["highlighted"])
    var highlighted: Boolean
    @get:Bindable(value = ["required"])
    var required: Boolean
    @get:Bindable(value = ["enabled"])
    var enabled: Boolean
    @get:Bindable(value = ["type"])
    var type: String
}
