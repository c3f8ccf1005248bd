/*
 * Mutable data class carrying a token and its expiry time as an AuthenticationToken2.
 */
package com.renvirel.resdiaryplus.models.authentication

import auth.AuthenticationToken2

data class AuthenticationToken(override var token: String = ""
                                    ,override var expiryTime: String = ""): AuthenticationToken2 {

}
