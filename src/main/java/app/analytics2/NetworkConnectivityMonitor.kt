/*
 * Reports whether the device is online and streams changes to that state. Construction registers
 * the object as a system network callback for cellular or Wi-Fi networks. Each callback launches a
 * coroutine that sends a Boolean into a one-slot channel, which consumers read through
 * getConnectivityEventChannel. isConnected and the loss callbacks share hasActiveTransport, which
 * inspects the current active network.
 */
package app.analytics2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.net.NetworkInterface
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService

class NetworkConnectivityMonitor(
    val context: Context
) : ConnectivityManager.NetworkCallback(), IConnectivityService {

    private val connectivityManager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    /**
     * A send completes at once while the single slot is empty; otherwise its coroutine suspends
     * until a receiver takes the pending value.
     */
    private val connectedState = Channel<Boolean>(1)

    /**
     * Whether the active network uses Wi-Fi, cellular, Ethernet or Bluetooth
     */
    private val hasActiveTransport: Boolean
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, or no capabilities for it, gives false.
            val activeTransportNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeTransportNetwork)
            return if (networkCapabilities == null) {
                false
            } else {
                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                    else -> false
                }
            }
        }

    init {
        // A network with any of these transports matches, so Ethernet or Bluetooth networks raise
        // no callbacks even though hasActiveTransport counts them.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            this@NetworkConnectivityMonitor
        )
    }

    override fun isConnected(): Boolean = hasActiveTransport

    /** Each connectivity change, as the callbacks below send it. */
    override fun getConnectivityEventChannel(): ReceiveChannel<Boolean> = connectedState

    /**
     * First non-loopback address of the device; IPv6 addresses lose their zone suffix and are upper-cased
     */
    override fun getIPAddress(): String {

            // first non-loopback address of any interface
            val addr = run {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    val addrs = networkInterface.inetAddresses
                    while (addrs.hasMoreElements()) {
                        val address = addrs.nextElement()
                        // The first non-loopback address in enumeration order wins, whether IPv4
                        // or IPv6; if there is none, the elvis below returns an empty string.
                        if (!address.isLoopbackAddress) return@run address
                    }
                }
                return@run null
            } ?: return ""

            // get String of address
            val hostAddress = addr.hostAddress ?: ""
            val zoneIndex = hostAddress.indexOf('%') // drop ip6 zone suffix
            return if (hostAddress.indexOf(':') < 0) hostAddress // check IPv6
            else if (zoneIndex < 0) hostAddress.uppercase(Locale.getDefault()) // no zone suffix
            else hostAddress.substring(0, zoneIndex).uppercase(Locale.getDefault())
        }

    override fun onAvailable(network: Network) {
        // The unconfined dispatcher runs the send on the callback thread until it would suspend.
        CoroutineScope(Dispatchers.Unconfined).launch {
            connectedState.send(true)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        CoroutineScope(Dispatchers.Unconfined).launch {
            // Losing one network need not mean being offline: if Wi-Fi is lost while cellular
            // stays active, this sends true.
            connectedState.send(hasActiveTransport)
        }
    }

    override fun onUnavailable() {
        CoroutineScope(Dispatchers.Unconfined).launch {
            // Rechecks instead of sending false, for the same reason as onLost.
            connectedState.send(isConnected())
        }
    }
}
