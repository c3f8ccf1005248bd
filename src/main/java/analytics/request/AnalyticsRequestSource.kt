/*
 * Contract for anything supplying an endpoint string through getEndpoint.
 */
package analytics.request

interface AnalyticsRequestSource {
    fun getEndpoint(): String
}
