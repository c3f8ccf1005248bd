/*
 * One table option with a description, table IDs, a cover total and any broken rules.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface IAvailableTable {
    val description: String
    val tableIDs: List<Int>
    val totalCovers: Int
    val brokenRules: List<IBrokenRule>
}
