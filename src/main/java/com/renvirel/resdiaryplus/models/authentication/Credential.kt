package com.renvirel.resdiaryplus.models.authentication

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import com.renvirel.resdiaryplus.contracts.model.IIdentity

/**
 * Login model class which holds the credentials
 */
@Serializable
data class Credential(
    @SerialName(value = "Username")
    override val username: String,
    @SerialName(value = "Password")
    override val password: String,
    @Transient
    override val rememberMe: Boolean = false
) : IIdentity
