/*
 * The second stage of the polling chain. The view-model args and a SavedStateHandle are set on the
 * builder, build() returns this subcomponent, and getViewModel() supplies the PollingViewModel.
 */
package app.di.payment

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel

internal interface PollingViewModelSubcomponent {

    fun getViewModel(): PollingViewModel

    interface ViewModelBuilder {
        fun setArgs(args: PollingViewModel.Args): ViewModelBuilder

        fun setSavedStateHandle(handle: SavedStateHandle): ViewModelBuilder

        fun build(): PollingViewModelSubcomponent
    }
}
