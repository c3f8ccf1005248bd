package services

/** The connectivity that app.analytics2.NetworkConnectivityMonitor reports. */
interface ConnectivityService {
    val isConnected: Boolean

    val localIpAddress: String
}
