package app.booking.model

import androidx.databinding.Observable
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * id may be null. highlighted and required each also have a MutableStateFlow form.
 */
interface CustomField : Observable {
    val id: Long?
    val name: String
    val enabled: Boolean
    val highlighted: Boolean
    val highlightedField: MutableStateFlow<Boolean>
    val required: Boolean
    val requiredState: MutableStateFlow<Boolean>
    val type: String
    val number: Int
}
