package com.renvirel.resdiaryplus.models

import kotlinx.serialization.Serializable

/** Base of the models the app keeps locally: the row id the repositories sync by. */
@Serializable
abstract class BaseDbo {
    var id: Long = 0
}
