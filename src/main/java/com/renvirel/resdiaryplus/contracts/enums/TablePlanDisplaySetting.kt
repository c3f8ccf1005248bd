/*
 * Four options held by customer interface settings and by each table plan model's
 * tableDisplayType.
 */
package com.renvirel.resdiaryplus.contracts.enums

enum class TablePlanDisplaySetting {
    FirstName,
    Surname,
    Company,
    MealStatus
}
