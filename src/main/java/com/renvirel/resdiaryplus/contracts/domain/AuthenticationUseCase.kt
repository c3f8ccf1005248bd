/*
 * Extends the generic UseCase contract with login concerns: fetching the remote user, processing
 * credentials, reading stored usernames and passwords, listing users and tracking the last login
 * date. The suspend members must be called from a coroutine or another suspend function, while the
 * rest are ordinary calls.
 */
package com.renvirel.resdiaryplus.contracts.domain

import com.renvirel.resdiaryplus.contracts.model.IUser
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Date

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * UseCase receives these four type arguments in the order written, and the letters are local names
 * only.
 */
interface AuthenticationUseCase<S, U, F, A> : UseCase<S, U, F, A> {
    suspend fun setFailValue(message: String)

    suspend fun getUserRemoteData() : RepositoryResult<IUser, String, String>

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun processUserData(currentUser: IUser, username: String, password: String, rememberMe: Boolean)

    fun getStoredUsernameFromPreferences(): String

    /**
     * Returns a nullable String, so callers must handle a missing password, whereas the username
     * lookup above always returns a non-null String.
     */
    fun getStoredPasswordOfFromPreferences(userName: String): String?

    suspend fun getAllUsers() : List<IUser>

    /**
     * Both the getter and the setter allow null, so an absent last-login date can be represented
     * and stored.
     */
    fun getLastLoggedInDate(): Date?

    fun setLastLoggedInDate(date: Date?)
}
