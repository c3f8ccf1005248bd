package app.di.payment

import android.app.Application
import android.content.Context
import Id.s_2

internal interface AppModule {
    companion object {
        fun provideStripeSdk(
            appContext: Context
        ): s_2 {
            return s_2.A.a(appContext)
        }

        fun providePublishableKey(
            appContext: Context
        ): () -> String {
            // The key is looked up on every call of the returned function, not once when the
            // function is provided.
            return {
                s_2.A.a(appContext).c()
            }
        }

        fun provideContext(
            application: Application
        ) = application as Context

        fun provideIsLiveMode() = false

        fun provideSupportedTypes(): Set<String> = emptySet()
    }
}
