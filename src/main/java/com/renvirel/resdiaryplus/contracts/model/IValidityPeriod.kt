/*
 * Exposes a validity date range, plus a flag for periods that are always valid.
 */
package com.renvirel.resdiaryplus.contracts.model

import java.util.Date

interface IValidityPeriod {
    val isAlwaysValid: Boolean
    val startDate: Date
    val endDate: Date
}
