/*
 * Groups shared constants, the API base address and two login status strings, in a holder that
 * cannot be instantiated.
 */
package com.renvirel.resdiaryplus.repository.generic

class EnvironmentConstants private constructor() {

    companion object {
        const val BASE_API_URL = "https://api.booking-platform.example/api/"
        const val LOGIN_FAILED = "FAILED"
        const val LOGIN_LOCKED = "LOCKED"
    }
}
