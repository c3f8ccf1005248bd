/*
 * Declares the injection component that exposes a CollectBankAccountViewModel. Its Builder takes
 * the contract args, the view-effect live data, the Application and a SavedStateHandle, each
 * returning the Builder for chaining, before build creates the component.
 */
package payments.bankaccount.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewEffect
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel
import livedata.MutableResponseLiveData

interface BankAccountComponent {

    val viewModel: CollectBankAccountViewModel

    interface Builder {
        fun setArgs(args: CollectBankAccountContract.Args): Builder

        fun setConfigProvider(provider: MutableResponseLiveData<CollectBankAccountViewEffect>): Builder

        fun application(application: Application): Builder

        fun savedStateHandle(savedStateHandle: SavedStateHandle): Builder

        fun build(): BankAccountComponent
    }
}
