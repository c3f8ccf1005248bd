/*
 * Enumerates four outcomes an authentication attempt can report, including lockout and a required
 * password reset.
 */
package com.renvirel.resdiaryplus.contracts.model.authentication

enum class AuthenticationResponseStatus {
    SUCCESS, FAIL, LOCKED_OUT, PASSWORD_RESET_REQUIRED
}
