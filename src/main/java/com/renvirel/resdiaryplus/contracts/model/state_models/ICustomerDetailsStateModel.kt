/*
 * Contract for customer details form state: checking partial completion, building an ICustomer,
 * filling the form from a customer, and reacting to rank, title and name display settings.
 */
package com.renvirel.resdiaryplus.contracts.model.state_models

import com.renvirel.resdiaryplus.contracts.model.ICustomerInterfaceSettings
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomer

interface ICustomerDetailsStateModel {
    fun checkIfCustomerDetailsPartiallyComplete(): Boolean

    /**
     * Takes an ipAddress string and returns a non-null ICustomer.
     */
    fun generateCustomer(ipAddress: String): ICustomer

    fun invertMobileNumberAddButton()

    /**
     * The Boolean says whether the required fields are filled.
     */
    fun enableOrDisableUpdateCustomerButton(requiredFieldsCompleted: Boolean)

    fun resetState()

    fun setCustomerDetailsPopulatedState(customer: ICustomer)

    fun setDisplayFullNameBoolean(customerInterfaceSettings: ICustomerInterfaceSettings)

    fun setStateForCustomerRankChanged(newRank: Int)

    /**
     * position is an Int index, not the title text.
     */
    fun setStateForTitleSelected(position: Int)
}
