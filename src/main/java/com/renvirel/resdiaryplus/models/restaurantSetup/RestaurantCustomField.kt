/*
 * Models one custom field with serial names and mirrors its required and highlighted flags into
 * state flows; each write through a flag setter also updates the matching flow.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

import androidx.databinding.BaseObservable
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import app.booking.model.CustomField

@Serializable
data class RestaurantCustomField(
    @SerialName("Id")
    override var id: Long? = null,

    @SerialName("Number")
    override var number: Int,

    @SerialName("Enabled")
    override var enabled: Boolean,

    @SerialName("Name")
    override var name: String,

    @SerialName("Type")
    override var type: String,
) : BaseObservable(), CustomField {
    /**
     * Runs the primary constructor first, so both flags and flows start false before the copied
     * flags go through their setters.
     */
    constructor(
        restaurantCustomField: CustomField
    ) : this(
        restaurantCustomField.id,
        restaurantCustomField.number,
        restaurantCustomField.enabled,
        restaurantCustomField.name,
        restaurantCustomField.type
    ) {
        // The setters push values into this instance's LiveData. The next line gives this instance
        // its own highlightedField object holding the copied flag, so no flow is shared with the
        // source.
        required = restaurantCustomField.required
        highlighted = restaurantCustomField.highlighted
        highlightedField = MutableStateFlow(highlighted)
    }

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore this and highlighted; a
     * copy starts both false.
     */
    @SerialName("Required")
    override var required: Boolean = false
        set(value) {
            field = value
            requiredState.value = value
        }

    @SerialName("Highlighted")
    override var highlighted: Boolean = false
        set(value) {
            field = value
            highlightedField.value = value
        }

    /**
     * Marked transient for JVM serialization; each instance starts with its own flow at false,
     * matching the flag default.
     */
    @kotlin.jvm.Transient
    override var highlightedField: @Contextual MutableStateFlow<Boolean> = MutableStateFlow(false)

    @kotlin.jvm.Transient
    override var requiredState: @Contextual MutableStateFlow<Boolean> = MutableStateFlow(false)
}
