/*
 * Authentication result carrying an optional token, its expiry and a status; the tokenExpiry
 * getter is declared to throw ParseException, so Java callers must handle it.
 */
package com.renvirel.resdiaryplus.contracts.model.authentication

import java.text.ParseException
import java.util.Date

interface IAuthenticationResponse {
    val apiToken : String?
    @get:Throws(ParseException::class)
    val tokenExpiry : Date
    val status : AuthenticationResponseStatus
}
