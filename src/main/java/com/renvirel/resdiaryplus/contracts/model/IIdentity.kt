package com.renvirel.resdiaryplus.contracts.model

/**
 * Read-only credentials, with rememberMe carried beside them as a plain flag.
 */
interface IIdentity {
    val username: String
        /**
         * Gets the username.
         * @return Returns {@link String}
         */

    val password: String
        /**
         * Gets the password.
         * @return Returns {@link String}
         */

    val rememberMe: Boolean
        /**
         * Gets a value indicating whether [remember me].
         * @return Returns {@link Boolean}
         */
}
