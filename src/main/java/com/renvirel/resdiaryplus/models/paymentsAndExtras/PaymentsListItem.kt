/*
 * Holds one payment entry with an id, type, value and Stripe token, empty by default or set all
 * together.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras

class PaymentsListItem {
    var id: Long = 0
    var type: String = ""
    var value: String = ""
    var stripeToken: String = ""

    constructor()
    constructor(id: Long, type: String, value: String, stripeToken: String) {
        this.id = id
        this.type = type
        this.value = value
        this.stripeToken = stripeToken
    }
}
