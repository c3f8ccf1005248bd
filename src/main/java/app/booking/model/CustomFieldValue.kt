/*
 * Holds one custom field value, matched by an optional id and a number; the value is mutable and
 * nullable.
 */
package app.booking.model

interface CustomFieldValue {
    val id: Long?
    val number: Int
    var value: String?
}
