/*
 * Contract for checking network state once, or following changes as Boolean events from a
 * coroutine channel.
 */
package com.renvirel.resdiaryplus.contracts.manager

import kotlinx.coroutines.channels.ReceiveChannel

interface IConnectivityService {
    fun isConnected(): Boolean
    fun getIPAddress(): String?
    fun getConnectivityEventChannel(): ReceiveChannel<Boolean>
}
