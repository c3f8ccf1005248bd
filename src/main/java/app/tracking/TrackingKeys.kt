package app.tracking

/**
 * Read-only values a tracking client reads: identifiers, secret, version and timestamp.
 */
interface TrackingKeys {
    val appId: String
    val key: String
    val version: String
    val secret: String
    val timestamp: String
}
