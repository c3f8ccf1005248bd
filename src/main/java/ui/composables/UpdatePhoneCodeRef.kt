package ui.composables

import app.main.MainViewModel
import com.renvirel.resdiaryplus.contracts.model.state_models.ICustomerDetailsStateModel
import com.renvirel.resdiaryplus.resources.Constants

/** Function reference to [MainViewModel.updatePhoneCode]. */
internal class UpdatePhoneCodeRef(private val receiver: MainViewModel) :
    Function3<String, ICustomerDetailsStateModel.PHONE_CODE_TYPE, Constants.MODE, Unit> {
    override fun invoke(p1: String, p2: ICustomerDetailsStateModel.PHONE_CODE_TYPE, p3: Constants.MODE) {
        callUpdatePhoneCode(p1, p2, p3)
    }

    /**
     * Argument order is fixed by Function3; type and mode differ in type, but phone is forwarded
     * unchecked, including empty.
     */
    fun callUpdatePhoneCode(phone: String, type: ICustomerDetailsStateModel.PHONE_CODE_TYPE, mode: Constants.MODE) {
        receiver.updatePhoneCode(phone, type, mode)
    }
}
