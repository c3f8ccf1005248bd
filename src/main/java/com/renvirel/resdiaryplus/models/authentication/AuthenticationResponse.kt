package com.renvirel.resdiaryplus.models.authentication

import app.date.SynchronizedDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.renvirel.resdiaryplus.contracts.model.authentication.AuthenticationResponseStatus

/**
 * Authentication result model.
 * Status, Token and TokenExpiryUtc must be present when it is deserialized;
 * id is optional.
 */
@Serializable
data class AuthenticationResponse(@SerialName("Status") val statusString: String,
                                  @SerialName("Token") val token: String?,
                                  @SerialName("TokenExpiryUtc") val tokenExpiryUtc: String?) {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and is
     * optional when deserialized.
     */
    var id: Long = 0

    val apiToken: String?
        get() = token

    /**
     * Matched case-sensitively on every read; an unrecognised status deserializes fine but throws
     * here.
     */
    val status: AuthenticationResponseStatus
        get() = when (statusString) {
            RESPONSE_SUCCESS -> AuthenticationResponseStatus.SUCCESS
            RESPONSE_FAIL -> AuthenticationResponseStatus.FAIL
            RESPONSE_LOCKED_OUT -> AuthenticationResponseStatus.LOCKED_OUT
            PASSWORD_RESET_REQUIRED -> AuthenticationResponseStatus.PASSWORD_RESET_REQUIRED
            else -> throw IllegalArgumentException("status has unknown value '$statusString")
        }

    val tokenExpiry: Date?
        get() {
            // A null expiry string gives a null Date.
            return tokenExpiryUtc?.let {
                return parseUtcStringToLocalDate(it)
            }

        }

    companion object {
        const val RESPONSE_SUCCESS = "Success"
        const val PASSWORD_RESET_REQUIRED = "PasswordResetRequired"
        const val RESPONSE_FAIL = "Fail"
        const val RESPONSE_LOCKED_OUT = "LockedOut"

        private val concurrentParseDateFormatter = SynchronizedDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")

        init {
            // Expiry strings carry no zone suffix, so they must be read as UTC to get the right
            // instant.
            concurrentParseDateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"))

        }

        // Falls back to the current time when the formatter yields no date
        private fun parseUtcStringToLocalDate(tokenExpiryUtc: String): Date {
            // Only the first three fraction digits are milliseconds; the rest are finer than a date holds
            return concurrentParseDateFormatter.parse(tokenExpiryUtc.take(23)) ?: Date()
        }
    }
}
