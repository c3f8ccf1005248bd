/*
 * Supplies plain bindings for bank-account injection: a lazy lookup on the args, a false flag, an
 * empty string set, and the Application as Context.
 */
package payments.bankaccount.di

import android.app.Application
import android.content.Context
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract

object BankAccountModule {
    fun provideArgsProvider(
        args: CollectBankAccountContract.a_2
    ): () -> String = { args.d() }

    fun provideDefaultFlag(): Boolean = false

    fun provideEmptyStrings(): Set<String> = setOf()

    fun provideContext(application: Application): Context = application
}
