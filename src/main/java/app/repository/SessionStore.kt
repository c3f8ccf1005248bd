/*
 * Session state behind getters and setters. It holds tokens, user identity, the selected
 * deployment, restaurant, segment and view, notification flags, credentials remembered per user
 * name, and timestamps.
 */
package app.repository

interface SessionStore {
    /**
     * Last update time and last sync time are separate Long values, each with its own getter and
     * setter.
     */
    fun setLastUpdateTime(dateTime: Long)
    fun setDeploymentId(deploymentId: Int)
    fun setSelectedView(view: String)
    /**
     * The auth token has only a getter here, while the refresh token has both a getter and a
     * setter.
     */
    fun getAuthToken(): String
    fun setUsername(username: String)
    fun setNewMessageNotification(newMessageNotification: Boolean)
    fun getUserId(): Int
    fun getSelectedSegmentId(): Int
    fun getRefreshToken(): String
    fun isLoggedIn(): Boolean
    fun getDeploymentId(): Int
    fun getDisplayName(): String?
    fun getSelectedRestaurantId(): Long
    fun getUsername(): String?
    fun clear()
    fun setLastUserName(userName: String)
    fun setSelectedRestaurantId(restaurantId: Long)
    fun setUserId(userId: Int)
    fun setTimeZoneId(timeZoneId: String)
    fun setSelectedSegmentId(segmentId: Int)
    /**
     * userName is nullable here, as it is in forgetUser, saveCredentials and isRememberedUser.
     */
    fun getStoredPassword(userName: String?): String?
    fun forgetUser(userName: String?)
    fun setRefreshToken(refreshToken: String)
    fun saveCredentials(userName: String?, password: String)
    fun logout()
    fun setActiveUsername(username: String)
    fun getLastUpdateTime(): Long
    fun getSessionId(): String
    fun isNotificationsEnabled(): Boolean
    fun setNewMessageNotificationVibrate(newMessageNotificationVibrate: Boolean)
    fun isRememberedUser(userName: String?): Boolean
    fun getLastSyncTime(): Long
    fun setLastSyncTime(timeStamp: Long)
}
