/*
 * Describes one slot on a time line; every property is writable, and only time and maxCovers may
 * be null.
 */
package com.renvirel.resdiaryplus.contracts.model

import java.util.Date

interface ITimeLineModel {
    var time : Date?
    var position : Int
    var selectedPosition : Int
    var covers : Int
    var maxCovers : Int?
    var isBetweenServices : Boolean
    var standardEatDuration : Int
    var intervals : Long
    var actualCalendarNextDay : Boolean
}
