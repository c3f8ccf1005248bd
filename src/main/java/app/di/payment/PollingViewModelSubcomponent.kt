package app.di.payment

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.paymentsheet.paymentdatacollection.polling.b_2

internal interface PollingViewModelSubcomponent {

    fun getViewModel(): b_2

    /**
     * Setters return the builder for chaining, and build() yields the subcomponent that
     * getViewModel() is called on.
     */
    interface ViewModelBuilder {
        fun setArgs(args: b_2.e_2): ViewModelBuilder

        fun setSavedStateHandle(handle: SavedStateHandle): ViewModelBuilder

        fun build(): PollingViewModelSubcomponent
    }
}
