/*
 * Watches Wi-Fi and cellular networks through a ConnectivityManager callback and republishes
 * changes as Booleans on a shared flow. The callback is registered in the constructor, so events
 * can arrive as soon as the object exists. onAvailable, onLost and onUnavailable each launch a
 * coroutine that emits either true or the active network's current state. Consumers read these
 * values through channels from getConnectivityEventChannel, and isConnected and getIPAddress
 * answer one-off queries.
 */
package com.renvirel.resdiaryplus.services

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import java.net.NetworkInterface
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.launch

/**
 * This class will report connectivity changes to its consumers
 */

class ConnectivityService @Inject constructor(
    context: Context
) : ConnectivityManager.NetworkCallback(),
    IConnectivityService {
    private val connectivityManager: ConnectivityManager

    /**
     * Declared before init so the flow exists before registration can trigger callbacks. With
     * replay 0, values emitted while nothing collects are lost, and the extra slot lets one value
     * wait for slow collectors.
     */
    private val connectivityChangedChannel = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    init {
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        registerCallbackListener()
    }

    private fun registerCallbackListener() {
        val builder = NetworkRequest.Builder()
        // Matches networks that have either transport.
        builder.addTransportType(TRANSPORT_CELLULAR).addTransportType(TRANSPORT_WIFI)
        connectivityManager.registerNetworkCallback(builder.build(), this)
    }

    /**
     * Each call starts a new GlobalScope collection feeding a new channel, so each caller gets its
     * own channel and sees only values emitted after that call.
     */
    override fun getConnectivityEventChannel(): ReceiveChannel<Boolean> =
        connectivityChangedChannel.produceIn(GlobalScope)

    /**
     * Returns the first non-loopback address of the phone
     */
    override fun getIPAddress(): String {
            val enumInterfaceAddress =
                NetworkInterface.getNetworkInterfaces()
            while (enumInterfaceAddress.hasMoreElements()) {
                val ni = enumInterfaceAddress.nextElement()
                val enumIpAddress = ni.inetAddresses
                while (enumIpAddress.hasMoreElements()) {
                    val inetAddress = enumIpAddress.nextElement()
                    if (!inetAddress.isLoopbackAddress) {
                        val currentBestAddress = inetAddress.getHostAddress()

                        var delim = currentBestAddress.indexOf(':') // no colon means IPv4
                        if (delim < 0) {
                            return currentBestAddress
                        }

                        delim = currentBestAddress.indexOf('%') // get rid of ipv6 scope

                        if (delim < 0) {
                            return currentBestAddress.uppercase(Locale.getDefault())
                        } else {
                            return currentBestAddress.substring(0, delim)
                                .uppercase(
                                    Locale.getDefault()
                                )
                        }
                    }
                }
            }
            return ""
        }

    override fun isConnected(): Boolean {
            // A null active network info means there is no default network, so this reports not
            // connected.
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false

            return networkInfo.isConnected

        }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Sending may suspend, so it runs in a coroutine the callback does not wait for. The value
        // is the active network's state, which may still be true after this network is lost.
        GlobalScope.launch(Dispatchers.Unconfined) {
            connectivityChangedChannel.emit(isConnected())
        }
    }

    override fun onAvailable(network: Network) {
        GlobalScope.launch(Dispatchers.Unconfined) {
            // Always emits true, even if another network stays inactive.
            connectivityChangedChannel.emit(true)
        }
    }

    override fun onUnavailable() {
        GlobalScope.launch(Dispatchers.Unconfined) {
            // Like onLost, this reports the active network's state rather than assuming it is
            // down.
            connectivityChangedChannel.emit(isConnected())
        }

    }
}
