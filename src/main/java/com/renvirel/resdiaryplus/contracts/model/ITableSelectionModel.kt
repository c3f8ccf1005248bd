/*
 * One selectable table entry; tableIds is a list, so one entry can span several tables, while
 * number and covers are held as strings.
 */
package com.renvirel.resdiaryplus.contracts.model

interface ITableSelectionModel {
    var tableNumber: String
    var tableCovers: String
    var tableDescription: String
    var warningDescription: String
    var restricted:Boolean
    var tableIds: List<Int>
    var tableSelected:Boolean
    var brokenRulesCount:Int
}
