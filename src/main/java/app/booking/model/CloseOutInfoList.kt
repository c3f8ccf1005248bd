/*
 * Wraps a list of CloseOutInfo entries under the property braroTia.
 */
package app.booking.model

interface CloseOutInfoList {
    val braroTia: List<CloseOutInfo>
}
