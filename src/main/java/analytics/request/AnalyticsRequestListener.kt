/*
 * Callback contract that receives an analytics request through onRequest.
 */
package analytics.request

interface AnalyticsRequestListener {

    fun onRequest(request: AnalyticsRequest)
}
