package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.state_models.ICustomerDetailsStateModel

/**
 * Function reference to [MainViewModel.showOrHideCountryCodeModal].
 */
internal class CountryCodeModalRef(private val receiver: MainViewModel) : Function1<ICustomerDetailsStateModel.PHONE_CODE_TYPE, Unit> {
    override fun invoke(p1: ICustomerDetailsStateModel.PHONE_CODE_TYPE) {
        callShowOrHideCountryCodeModal(p1)
    }

    /**
     * The PHONE_CODE_TYPE is forwarded unchanged; no state is kept here between calls.
     */
    fun callShowOrHideCountryCodeModal(phoneCodeType: ICustomerDetailsStateModel.PHONE_CODE_TYPE) {
        receiver.showOrHideCountryCodeModal(phoneCodeType)
    }
}
