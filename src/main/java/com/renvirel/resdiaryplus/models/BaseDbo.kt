package com.renvirel.resdiaryplus.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Base of the models the app keeps locally: the row id the repositories sync by. */
@Serializable
abstract class BaseDbo {
    @SerialName("Id")
    var id: Long = 0
}
