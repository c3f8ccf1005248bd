/*
 * Holds four app-wide state flows, each starting as null, and exposes each one as a Deferred.
 * Awaiting one suspends until its flow holds a non-null value, then returns that value; a flow
 * that is already set returns at once.
 */
package app.payments2

import kotlinx.coroutines.flow.MutableStateFlow
import model.BookingItem2
import model.MessagesDao
import model.NotificationData
import model.PaymentData

object SessionStates {

    private val sessionState: MutableStateFlow<MessagesDao?> = MutableStateFlow(null)
    private val settingsState: MutableStateFlow<BookingItem2?> = MutableStateFlow(null)
    private val notificationState: MutableStateFlow<NotificationData?> = MutableStateFlow(null)
    private val paymentState: MutableStateFlow<PaymentData?> = MutableStateFlow(null)

    fun getSessionState() = sessionState.asDeferred()

    fun getPaymentState() = paymentState.asDeferred()

    fun getSettingsState() = settingsState.asDeferred()

    fun getNotificationState() = notificationState.asDeferred()
}
