package app.booking.model

import androidx.databinding.Observable
import li.u_2

/**
 * id may be null. highlighted and required each also have a u_2 form.
 */
interface CustomField : Observable {
    val id: Long?
    val name: String
    val enabled: Boolean
    val highlighted: Boolean
    val highlightedField: u_2<Boolean>
    val required: Boolean
    val requiredState: u_2<Boolean>
    val type: String
    val number: Int
}
