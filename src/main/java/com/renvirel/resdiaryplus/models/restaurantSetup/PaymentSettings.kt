/*
 * Holds a restaurant's payment configuration and maps it to and from JSON, where the @SerialName
 * keys give each field its PascalCase name. Instances are built from defaults, copied from any
 * PaymentSettings2, or taken from a RestaurantSetup's payment settings. Copies wrap the currency
 * and each payment method in this package's Currency and PaymentMethod types, and turn a null
 * publishable key into an empty string.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.booking.model.PaymentSettings2

@Serializable
data class PaymentSettings(
    @Transient
    var id: Long = 0,

    @SerialName("RestaurantCurrency")
    override var restaurantCurrency: Currency = Currency(),

    @SerialName("IsStripeEnabled")
    override var isStripeEnabled: Boolean = false,

    @SerialName("UseLandingPage")
    override var useLandingPage: Boolean = false,

    @SerialName("StripePublishableKey")
    override var stripePublishableKey: String? = "",

    @SerialName("IsDepositOutstandingAllowed")
    override var isDepositOutstandingAllowed: Boolean = false,

    @SerialName("PaymentMethods")
    override var paymentMethods: List<PaymentMethod> = listOf(),
) : PaymentSettings2 {

    /**
     * Every field takes its default: id 0, a default Currency, all flags false and no payment
     * methods.
     */
    constructor() : this(id = 0)

    constructor(paymentSettings: PaymentSettings2) : this(
        id = 0,
        restaurantCurrency = Currency(paymentSettings.restaurantCurrency),
        isStripeEnabled = paymentSettings.isStripeEnabled,
        useLandingPage = paymentSettings.useLandingPage,
        stripePublishableKey = paymentSettings.stripePublishableKey ?: "",
        isDepositOutstandingAllowed = paymentSettings.isDepositOutstandingAllowed,
        paymentMethods = paymentSettings.paymentMethods.map { PaymentMethod(it) },
    )

    /**
     * Only this constructor sets id, taking it from the restaurant setup's id as a Long.
     */
    constructor(restaurantSetup: RestaurantSetup) : this(
        id = restaurantSetup.id.toLong(),
        restaurantCurrency = Currency(restaurantSetup.paymentSettings.restaurantCurrency),
        isStripeEnabled = restaurantSetup.paymentSettings.isStripeEnabled,
        useLandingPage = restaurantSetup.paymentSettings.useLandingPage,
        stripePublishableKey = restaurantSetup.paymentSettings.stripePublishableKey ?: "",
        isDepositOutstandingAllowed = restaurantSetup.paymentSettings.isDepositOutstandingAllowed,
        paymentMethods = restaurantSetup.paymentSettings.paymentMethods.map { PaymentMethod(it) },
    )

    override fun toString(): String {
        // Each payment method is followed by a newline, and joinToString puts ", " between them,
        // so methods A and B print as "arrayListOf(A\n, B\n)".
        return "PaymentSettings(" +
                "id=$id," +
                "restaurantCurrency=$restaurantCurrency," +
                "isStripeEnabled=$isStripeEnabled," +
                "useLandingPage=$useLandingPage," +
                "stripePublishableKey=\"$stripePublishableKey\"," +
                "isDepositOutstandingAllowed=$isDepositOutstandingAllowed," +
                "paymentMethods=arrayListOf(${paymentMethods.joinToString(transform = { "$it\n" })})" +
                ")"
    }
}
