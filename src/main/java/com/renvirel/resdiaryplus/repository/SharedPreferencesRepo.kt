/*
 * Persists session, credential and settings values in two Android SharedPreferences stores. Most
 * values live in the private RDP_Preferences file, while the three switch values are read from the
 * default preferences. Passwords are encrypted before storing, kept under the username itself as
 * the key, and decrypted on read. Every setter uses its own editor and apply(), so a new value is
 * visible in memory at once and written to disk in the background. Login dates are kept as
 * dd/MM/yyyy strings, and setLastLoggedInDateithCurrentDate copies the current date into the last
 * one, so call order matters.
 */
package com.renvirel.resdiaryplus.repository

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.utilities.date.getStringDateForFormatDayMonthYear
import app.security2.decrypt
import app.security2.encrypt

import dagger.Module

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

@Module
class SharedPreferencesRepo @Inject constructor(context: Context) : ISharedPreferencesRepo{

    companion object {
        const val RDP_PREF_KEY = "RDP_Preferences"
        const val API_TOKEN = "API_TOKEN"
        const val CURRENT_USER_ID = "CURRENT_USER_ID"
        const val DEPLOYMENT_ID = "DEPLOYMENT_ID"
        const val API_TOKEN_EXPIRY_TIME_UTC = "API_TOKEN_EXPIRY_TIME_UTC"
        const val USERNAME = "USERNAME"
        const val LAST_LOGGED_IN_DATE = "LAST_LOGGED_IN_DATE"
        const val TIME_ZONE_ID = "TIME_ZONE_ID"
        const val ONLINE_SWITCH = "ONLINE_SWITCH"
        const val SOUND_SWITCH = "SOUND_SWITCH"
        const val TABLE_VIEW_SCROLLING_SWITCH = "TABLE_VIEW_SCROLLING_SWITCH"
        const val TABLE_PLAN_TABLE_DISPLAY_TYPE = "TABLE_PLAN_TABLE_DISPLAY_TYPE"
        const val CURRENT_LOGGED_IN_DATE = "CURRED_LOGGED_IN_DATE"
        const val DEFAULT_RESTAURANT_ID = "DEFAULT_RESTAURANT_ID"
        const val SEGMENT_ID = "SEGMENT_ID"
        const val SELECTED_DATE_FOR_SEGMENT = "SELECTED_DATE_FOR_SEGMENT"

    }

    /**
     * Named store for credentials, token, ids and dates; MODE_PRIVATE limits it to this app.
     */
    var sharedPreferences: SharedPreferences = context.getSharedPreferences(RDP_PREF_KEY, Context.MODE_PRIVATE)
    /**
     * Default app preferences, read here only for the three switch values.
     */
    var preferenceManager: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * A missing or blank entry returns an empty string without calling decrypt; otherwise the
     * value stored under the username key is decrypted.
     */
    override fun getPassword(userName: String): String {
        val encryptedPassword = sharedPreferences.getString(userName, "")
        return encryptedPassword?.takeIf{it.isNotBlank()}?.let{it.decrypt()} ?: ""

    }

    /**
     * Declares checked crypto and IO exceptions for Java callers; the entry is keyed by the raw
     * username, which is the same key removeUser deletes.
     */
    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    override fun storePassword(userName: String, password: String) {
        sharedPreferences.edit()
            .putString(userName, password.encrypt())
            .apply()
    }

    /**
     * The token is stored with a Bearer prefix so apiToken returns it ready to use (abc becomes
     * Bearer abc); the expiry string is saved unparsed through a separate apply.
     */
    override fun storeApiTokenData(apiToken: String, expiryTime: String) {
        sharedPreferences.edit()
            .putString(API_TOKEN, "Bearer $apiToken").apply()
        sharedPreferences.edit()
            .putString(API_TOKEN_EXPIRY_TIME_UTC, expiryTime).apply()
    }

    override val apiToken: String get() {
        // Returns an empty string when no token was stored; the !! relies on that non-null
        // default.
        return sharedPreferences.getString(API_TOKEN, "")!!
    }

    override fun removeUser(userName: String) {
        sharedPreferences.edit().remove(userName).apply()

    }

    /**
     * Returns -1 when unset; toInt keeps only the low 32 bits of the stored Long.
     */
    override val currentUserId: Int get() {
        // The id is stored as a Long by setCurrentUserId
        return sharedPreferences.getLong(CURRENT_USER_ID, -1).toInt()
    }

    override fun setCurrentUserId(userId: Long) {
        sharedPreferences.edit()
            .putLong(CURRENT_USER_ID, userId).apply()
    }

    /**
     * Returns 0 when no restaurant has been selected.
     */
    override var selectedRestaurantId: Long get() {
        return sharedPreferences.getLong(DEFAULT_RESTAURANT_ID, 0)
    } set(restaurantId) {
        sharedPreferences.edit()
            .putLong(DEFAULT_RESTAURANT_ID, restaurantId).apply()
    }

    override var tablePlanTableDisplayType: String get() {
        // Falls back to MealStatus when nothing is stored.
        return sharedPreferences.getString(TABLE_PLAN_TABLE_DISPLAY_TYPE, "MealStatus")!!
    } set(tableDisplaytype) {
        sharedPreferences.edit()
            .putString(TABLE_PLAN_TABLE_DISPLAY_TYPE, tableDisplaytype).apply()
    }

    /**
     * Defaults when a key is absent: scrolling on, sound off, online on.
     */
    override val allowScrollingTableSwtichValue: Boolean get() {
        return preferenceManager.getBoolean(TABLE_VIEW_SCROLLING_SWITCH, true)
    }

    override val soundSwitchValue: Boolean get() {
        return preferenceManager.getBoolean(SOUND_SWITCH, false)
    }
    override val onLineSwitchValue: Boolean get() {
        return preferenceManager.getBoolean(ONLINE_SWITCH, true)
    }

    override var username: String get() {
        return sharedPreferences.getString(USERNAME, "")!!
    } set(username) {
        sharedPreferences.edit()
            .putString(USERNAME, username).apply()
    }

    /**
     * Parses the stored day string, or today's date from getStringDateForFormatDayMonthYear when
     * absent; the time of day is not stored, so the result is midnight in the default time zone.
     */
    override val lastLoggedInDate: Date get() {
        return SimpleDateFormat("dd/MM/yyyy", Locale.UK)
            .parse(
                sharedPreferences.getString(
                    LAST_LOGGED_IN_DATE,
                    Date().getStringDateForFormatDayMonthYear()
                )
            )
    }

    /**
     * Copies the current logged-in date into the last one, so call this before
     * setCurrentLoggedInDate; otherwise both end up holding today's date.
     */
    override fun setLastLoggedInDateithCurrentDate() {
        sharedPreferences.edit()
            .putString(
                LAST_LOGGED_IN_DATE,
                SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(currentLoggedInDate)
            ).apply()
    }

    override fun setCurrentLoggedInDate() {
        sharedPreferences.edit()
            .putString(
                CURRENT_LOGGED_IN_DATE,
                SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(Date())
            )
            .apply()
    }

    /**
     * Uses the same parsing and today default as lastLoggedInDate, reading the key written by
     * setCurrentLoggedInDate.
     */
    override val currentLoggedInDate: Date get() {
        return SimpleDateFormat("dd/MM/yyyy", Locale.UK)
            .parse(
                sharedPreferences.getString(
                    CURRENT_LOGGED_IN_DATE,
                    Date().getStringDateForFormatDayMonthYear()
                )
            )
    }

    override var deploymentId: Int get() {
        return sharedPreferences.getInt(DEPLOYMENT_ID, 0)
    } set(deploymentId) {
        sharedPreferences.edit().putInt(DEPLOYMENT_ID, deploymentId).apply()
    }

    /**
     * Both timestamps use literal keys and return 0 when never written.
     */
    override var lastTimeUpdate: Long get() = sharedPreferences.getLong("UPDATE_TIME_STAMP", 0)
    set(timeStamp) {
        sharedPreferences.edit().putLong("UPDATE_TIME_STAMP", timeStamp).apply()
    }

    override var lastTimeSync: Long get() = sharedPreferences.getLong("LAST_TIME_SYNC", 0)
    set(timeStamp) {
        sharedPreferences.edit().putLong("LAST_TIME_SYNC", timeStamp).apply()
    }

    /**
     * Returns an empty string when no time zone has been stored.
     */
    override var timeZoneId: String get() = sharedPreferences.getString(TIME_ZONE_ID, "")!!
    set(timeZoneId) {
        sharedPreferences.edit().putString(TIME_ZONE_ID, timeZoneId).apply()
    }

    override var currentSegmentId: Int get() = sharedPreferences.getInt(SEGMENT_ID, 0)
    set(segmentId){
        sharedPreferences.edit().putInt(SEGMENT_ID, segmentId).apply()
    }

    /**
     * Stored as a raw Long with 0 meaning unset; its unit is whatever the caller writes.
     */
    override var selectedDateForSegment: Long get() {
        return sharedPreferences.getLong(SELECTED_DATE_FOR_SEGMENT, 0)
    } set(dateTime) {
        sharedPreferences.edit().putLong(SELECTED_DATE_FOR_SEGMENT, dateTime).apply()
    }
}
