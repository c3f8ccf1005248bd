package app.di.payment

import android.app.Application
import ii.J_2
import of.c_2

internal interface PaymentPollingSubcomponent {

    val builder: PollingViewModelSubcomponent.ViewModelBuilder

    /**
     * Each setter returns the builder so calls chain, and build() then creates the subcomponent.
     */
    interface ComponentBuilder {

        fun setConfig(config: c_2.a_2): ComponentBuilder

        fun setApplication(application: Application): ComponentBuilder

        fun setDispatcher(dispatcher: J_2): ComponentBuilder

        fun build(): PaymentPollingSubcomponent
    }
}
