package payments.bankaccount.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.payments.bankaccount.ui.a_2
import com.stripe.android.payments.bankaccount.ui.b_2
import livedata.MutableResponseLiveData

interface BankAccountComponent {

    val viewModel: b_2

    /**
     * Each setter returns the builder so calls chain, and build() yields the component exposing
     * viewModel.
     */
    interface Builder {
        fun setArgs(args: CollectBankAccountContract.a_2): Builder

        fun setConfigProvider(provider: MutableResponseLiveData<a_2>): Builder

        fun application(application: Application): Builder

        fun savedStateHandle(savedStateHandle: SavedStateHandle): Builder

        fun build(): BankAccountComponent
    }
}
