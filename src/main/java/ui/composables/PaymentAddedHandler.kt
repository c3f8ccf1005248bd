/*
 * Appends a new manual deposit to the outstanding payments, then updates payment information
 * without charging and closes the deposit dialog in the lambda passed to that update.
 */
package ui.composables

import app.model.booking.ManualDeposit
import app.main.MainViewModel

internal class PaymentAddedHandler(
    private val viewModel: MainViewModel
) : Function1<ManualDeposit, Unit> {
    override fun invoke(paymentModel: ManualDeposit) {
        viewModel.outstandingPaymentsState.listOfOutstandingPayments.add(paymentModel)
        viewModel.updatePaymentInformationWithoutCharge {
            viewModel.uiState.showAddDepositDialog.targetState = false
        }
    }
}
