/*
 * The first stage of a two-stage builder chain. The poller config, application and coroutine
 * dispatcher are set on a ComponentBuilder, each setter returning the builder for chaining, and
 * build() then yields the component. The component's builder property starts the view-model stage.
 */
package app.di.payment

import android.app.Application
import com.stripe.android.polling.IntentStatusPoller
import kotlinx.coroutines.CoroutineDispatcher

internal interface PaymentPollingSubcomponent {

    /**
     * View-model inputs are supplied through this builder after the component's own inputs are
     * already fixed.
     */
    val builder: PollingViewModelSubcomponent.ViewModelBuilder

    interface ComponentBuilder {

        fun setConfig(config: IntentStatusPoller.Config): ComponentBuilder

        fun setApplication(application: Application): ComponentBuilder

        fun setDispatcher(dispatcher: CoroutineDispatcher): ComponentBuilder

        fun build(): PaymentPollingSubcomponent
    }
}
