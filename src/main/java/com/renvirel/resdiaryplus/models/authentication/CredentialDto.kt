/*
 * Serializable login credentials, written to JSON under the keys Username and Password, built from
 * an IIdentity.
 */
package com.renvirel.resdiaryplus.models.authentication

import com.renvirel.resdiaryplus.contracts.model.IIdentity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CredentialDto(
    @SerialName("Username") val username: String,
    @SerialName("Password") val password: String
) {

    companion object {
        /**
         * Takes only the identity's username and password, so nothing else from it reaches the
         * DTO.
         */
        fun convertTo(identity: IIdentity): CredentialDto {
            return CredentialDto(identity.username, identity.password)
        }
    }
}
