/*
 * Builds the payment event logger from three parts: an analytics request executor, a request
 * factory keyed with the publishable key read from app resources, and the default payment id
 * generator.
 */
package payment

import android.content.Context
import analytics.ids.PaymentIdGenerator
import analytics.logging.RequestLoggers
import analytics.request.AnalyticsRequestExecutor
import app.res.ids.AppResIds
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import kotlinx.coroutines.Dispatchers

internal object PaymentAnalyticsFactory {

    fun create(context: Context): PaymentEventLogger {
        // The same IO dispatcher is handed to both the request executor and the logger.
        val executorService = Dispatchers.IO

        val resources = AppResIds.from(context)

        return PaymentEventLoggerImpl(
            AnalyticsRequestExecutor(
                RequestLoggers.getLogger(false),
                executorService
            ),
            PaymentAnalyticsRequestFactory(
                context = context,
                publishableKey = resources.publishableKey
            ),
            PaymentIdGenerator.Default.get(),
            executorService
        )
    }
}
