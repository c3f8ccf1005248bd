package app.payments2

import com.stripe.android.model.PaymentMethod

/**
 * True for a US bank account payment method whose bank account details have no D set
 */
fun PaymentMethod.isUsBankAccount() =
    this.C == PaymentMethod.Type.USBankAccount && this.P?.D == null
