/*
 * Fourteen table states, NONE through OVER_RUN; as IDrawableType values they share one type with
 * ITableType, and ITablePlanModel.mealStatusDrawableType holds one.
 */
package com.renvirel.resdiaryplus.contracts.enums

import com.renvirel.resdiaryplus.contracts.model.IDrawableType

enum class DrawableType : IDrawableType {
    NONE,
    LATE,
    WAITING_IN_BAR,
    PARTIAL_SEATED,
    FULLY_SEATED,
    DRINKS,
    STARTER,
    MAIN_COURSE,
    DESERT,
    BILL,
    BILL_PAID,
    CLEANING,
    CLOSED,
    OVER_RUN
}
