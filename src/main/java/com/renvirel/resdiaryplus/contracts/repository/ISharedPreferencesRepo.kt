/*
 * Exposes persisted session state and user preferences as properties, along with per-username
 * password storage and API token storage. Several read-only values change through dedicated
 * methods instead of setters.
 */
package com.renvirel.resdiaryplus.contracts.repository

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

interface ISharedPreferencesRepo {
    var selectedRestaurantId : Long
    val currentLoggedInDate: Date
    val lastLoggedInDate: Date
    val currentUserId: Int
    /**
     * currentUserId is read-only, so this method is the contract's only way to change it.
     */
    fun setCurrentUserId(userId: Long)
    /**
     * Takes no date, so the implementation chooses the value stored as the current login date.
     */
    fun setCurrentLoggedInDate()
    fun setLastLoggedInDateithCurrentDate()
    var currentSegmentId: Int
    var selectedDateForSegment: Long
    var timeZoneId : String
    /**
     * These checked exceptions belong to storePassword despite the blank line and matter to Java
     * callers. They are keystore and cipher failures from java.security and javax.crypto.
     */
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

    fun storePassword(userName: String, password: String)
    fun getPassword(userName: String): String?
    fun removeUser(userName: String)
    /**
     * apiToken is read-only, so this is the contract's only way to store a token. The expiry
     * arrives as a plain String.
     */
    fun storeApiTokenData(apiToken: String, expiryTime: String)
    val apiToken : String
    var deploymentId : Int
    var username : String
    var tablePlanTableDisplayType : String
    val allowScrollingTableSwtichValue : Boolean
    val soundSwitchValue : Boolean
    val onLineSwitchValue : Boolean
    var lastTimeSync : Long
    var lastTimeUpdate : Long
}
