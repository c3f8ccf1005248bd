/*
 * Wraps a list of CloseOutSummary entries under the property braroTia.
 */
package app.booking.model

interface CloseOutSummaryList {
    val braroTia: List<CloseOutSummary>
}
