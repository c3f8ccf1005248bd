/*
 * Callbacks for a payment flow's start, success, cancel, error and retry events.
 */
package payment

internal interface PaymentEventLogger {
    fun onStart()
    fun onSuccess(code: String)
    fun onCancel()
    fun onError(code: String)
    fun onRetry(code: String)
}
