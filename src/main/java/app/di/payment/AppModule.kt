/*
 * Companion-object provider functions for the Stripe payment setup. They return the shared
 * PaymentConfiguration, a supplier that reads the publishable key, the Application as a Context, a
 * live-mode flag fixed to false, and an empty set of supported types.
 */
package app.di.payment

import android.app.Application
import android.content.Context
import com.stripe.android.PaymentConfiguration

internal interface AppModule {
    companion object {
        fun provideStripeSdk(
            appContext: Context
        ): PaymentConfiguration {
            return PaymentConfiguration.getInstance(appContext)
        }

        fun providePublishableKey(
            appContext: Context
        ): () -> String {
            // The key is read each time the lambda is called, not when the provider runs.
            // PaymentConfiguration therefore has to be initialised only before the first
            // invocation.
            return {
                PaymentConfiguration.getInstance(appContext).publishableKey
            }
        }

        fun provideContext(
            application: Application
        ) = application as Context

        fun provideIsLiveMode() = false

        fun provideSupportedTypes(): Set<String> = emptySet()
    }
}
