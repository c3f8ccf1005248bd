/*
 * Sealed throwable hierarchy: a network failure with an optional URL, or a settings failure
 * wrapping another.
 */
package com.segment.analytics.kotlin.core

import java.net.URL

sealed class b_2 : Throwable() {

    data class NetworkUnknown(
        val uri: URL?,
        override val cause: Throwable?
    ) : b_2()

    data class SettingsFail(
        override val cause: b_2
    ) : b_2()
}
