/*
 * Drives the login loading screen. Its bindable loadingMessage and progress update the UI through
 * data binding, and one shared observer relays responses from the restaurant setup use case into
 * them. getRestaurantData and getSegmentData attach that observer with observeForever and start
 * the work in GlobalScope. The observer stays attached until removeObserver is called. Failures
 * and non-blank successes are republished on responseLiveData for the screen to react to.
 */
package com.renvirel.resdiaryplus.ui.login.loading

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.renvirel.resdiaryplus.BR
import com.renvirel.resdiaryplus.BaseViewModel
import com.renvirel.resdiaryplus.contracts.domain.IRestaurantSetupUseCase
import com.renvirel.resdiaryplus.contracts.domain.TablePlanUseCase
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary
import com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.domain.usecases.tableplan.TablePlanUseCaseUpdates

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginLoadingViewModel @Inject constructor(
    private val restaurantSetupUseCaseImpl: IRestaurantSetupUseCase<String, String, String, IRestaurantSummary>,
    private var tablePlanUseCase: TablePlanUseCase<ITablePlanRestaurantModel?, String?, TablePlanUseCaseUpdates?>
) : BaseViewModel() {
    /**
     * Only Fail and Success responses are published here, and reset puts null back into it; Update
     * responses only change the bound properties.
     */
    var responseLiveData: MutableLiveData<Response<String, String, String>?> = MutableLiveData()

    /**
     * For Update, a blank message keeps the current text and a null progress falls back to 20. For
     * Success, progress becomes 100 but the response is forwarded only when its result is
     * non-blank, so a blank success never reaches responseLiveData.
     */
    private var observer: Observer<Response<String, String, String>?> =
        Observer<Response<String, String, String>?> { response ->
            if (response is Response.Update) {
                if (!response.message.isBlank()) {
                    loadingMessage = response.message
                }
                progress = response.progress ?: 20
            } else if (response is Response.Fail) {
                responseLiveData.setValue(response)
            } else if (response is Response.Success) {
                progress = 100
                if (!response.result.isBlank()) {
                    loadingMessage = response.result
                    responseLiveData.setValue(response)
                }
            }
        }

    @Bindable
    var loadingMessage = "Loading"
        set(value) {
            field = value
            notifyPropertyChanged(BR.loadingMessage)
        }

    @Bindable
    var progress = 20
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress)
        }

    fun getRestaurantData(restaurantSummary: IRestaurantSummary) {
        // The registration has no lifecycle owner, so it outlives the screen until removeObserver
        // detaches it.
        restaurantSetupUseCaseImpl.responseLiveData.observeForever(observer)
        // Runs synchronously, before the setup coroutine is launched.
        tablePlanUseCase.setSelectedRestaurant(restaurantSummary.id)
        GlobalScope.launch {
            restaurantSetupUseCaseImpl.execute(restaurantSummary, null)
        }
    }

    fun getSegmentData(restaurantSummary: IRestaurantSummary) {
        restaurantSetupUseCaseImpl.responseLiveData.observeForever(observer)
        GlobalScope.launch {
            restaurantSetupUseCaseImpl.getNewSegmentDetails(
                restaurantSummary.deploymentId,
                restaurantSummary.id
            )
        }
    }

    fun getTablePlan() {
        GlobalScope.launch {
            tablePlanUseCase.execute(null, null)
        }
    }

    fun removeObserver() {
        // The observer is registered on the use case's live data in getRestaurantData and getSegmentData
        restaurantSetupUseCaseImpl.responseLiveData.removeObserver(observer)
    }

    fun reset() {
        // Clears the last Fail or Success so that it is not mistaken for a new result.
        // loadingMessage keeps its last text.
        responseLiveData.value = null
        progress = 20
    }
}
