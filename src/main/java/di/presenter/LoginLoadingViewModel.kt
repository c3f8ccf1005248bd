/*
 * Drives the loading screen through the LoadingStateModel held in AppStateHolder.loadingState. On
 * init it replaces the model's callback fields with lambdas that call this view model's setters
 * and loaders, so the UI starts work through the state object itself. Restaurant and segment loads
 * collect use-case flows on IO coroutines and map each Resource into progress, message or error
 * updates. A separate collector watches a shared exception flow and shows an error while no login
 * error is set. Every update casts the current value to LoadingStateModel, so the flow must hold
 * that type.
 */
package di.presenter

import app.booking.model.UserRestaurant
import app.bookings.viewstate.AppStateHolder
import app.bookings.viewstate.LoadingState
import app.bookings.viewstate.TablePlanState
import app.tableplan.TablePlanUpdate
import com.renvirel.resdiaryplus.BaseViewModel
import com.renvirel.resdiaryplus.models.stateModels.LoadingStateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.resource.Resource
import app.availability.AvailabilityRepository
import app.usecase.CredentialRequestCall

class LoginLoadingViewModel(
    restaurantSetupUseCaseImpl: CredentialRequestCall<String, String, String, UserRestaurant>,
    tablePlanUseCase: AvailabilityRepository<TablePlanState, String, TablePlanUpdate>,
    retrofitLiveData: MutableSharedFlow<Exception?>,
    states: AppStateHolder
) : BaseViewModel() {

    /**
     * A read-only view of the same flow, so every update made through states.loadingState shows up
     * here.
     */
    private val loadingStateLiveData = states.loadingState.asStateFlow()
    private val restaurantSetupUseCase: CredentialRequestCall<String, String, String, UserRestaurant> = restaurantSetupUseCaseImpl
    private var retrofitLiveData: MutableSharedFlow<Exception?> = retrofitLiveData
    private var tablePlanUseCase: AvailabilityRepository<TablePlanState, String, TablePlanUpdate> = tablePlanUseCase
    /**
     * Holds the collector started by the setupRetrofitLiveData callback; the callback cancels it
     * before launching a new one, so that path keeps at most one collector running.
     */
    private var retrofitJob: Job? = null

    var states: AppStateHolder


    init {
        this.states = states

        // The cast assumes the current value is a LoadingStateModel; any other LoadingState
        // implementation throws ClassCastException here and in every setter.
        states.loadingState.update {
            (it as LoadingStateModel).copy(
                updateShowErrorDialog = { show ->
                    (states.loadingState.value as LoadingStateModel).showErrorDialog = show
                },
                updateErrorMessage = { message ->
                    setErrorMessage(message)
                },
                updateProgress = { progress ->
                    setProgress(progress)
                },
                updateLoadingMessage = { message ->
                    setLoadingMessage(message)
                },
                reset = {
                    reset()
                },
                getRestaurantData = { restaurantSummary ->
                    loadRestaurantData(restaurantSummary)
                },
                getSegmentData = { restaurantSummary ->
                    loadSegmentData(restaurantSummary)
                },
                setupRetrofitLiveData = {
                    retrofitJob?.cancel()
                    retrofitJob = CoroutineScope(Dispatchers.IO).launch {
                        // The argument is the text shown for every later qualifying exception,
                        // whatever that exception's own message says.
                        setupRetrofitLiveData(it)
                    }
                }
            )
        }
    }

    private suspend fun setupRetrofitLiveData(message: String) {
        // Collecting a shared flow never completes; the callback cancels the previous collector
        // before it starts a new one.
        retrofitLiveData.collectLatest {
            // Only surface errors not marked "None" and not already shown as a login error
            if (it != null && it.message?.contains("None") == false && states.loginState.value.loginError.isEmpty()) {
                // The outer it (the exception) is shadowed here; message is the function
                // parameter, not the exception text.
                states.loadingState.update {
                    (it as LoadingStateModel).copy(errorMessage = message)
                }
                // Pushes null into the same flow once the error is shown; null values fail the
                // check above and change nothing.
                retrofitLiveData.emit(null)
            }
        }
    }

    val loadingState: StateFlow<LoadingState>
        get() = loadingStateLiveData

    /**
     * Selects the restaurant on the table-plan repository, sets the screen to 60% with a loading
     * message, then collects the setup flow in a fresh IO scope.
     */
    fun loadRestaurantData(restaurantSummary: UserRestaurant) {
        tablePlanUseCase.selectRestaurant(restaurantSummary.id)
        setLoadingMessage("Loading Table Plan")
        setProgress(.6f)
        CoroutineScope(Dispatchers.IO).launch {
            restaurantSetupUseCase.execute(restaurantSummary) {}.collectLatest { result ->
                when (result) {
                    is Resource.UiStateErrorCode -> {
                        if (result.message.isNotBlank()) setLoadingMessage(
                            result.message
                        )
                        // A missing progress falls back to 0.2, so the bar drops to 20% even if it
                        // was at 60% before.
                        setProgress(result.progress ?: .2f)
                    }
                    is Resource.ApiResultFailure -> {
                        // Failure only sets errorMessage; progress and the loading message stay at
                        // their last values.
                        setErrorMessage(result.message)
                    }
                    is Resource.ApiResultSuccess -> {
                        // Success always forces the bar to 100%, and a blank data string keeps the
                        // previous loading message.
                        setProgress(1f)
                        if (result.data.isNotBlank()) setLoadingMessage(result.data)
                    }
                    is Resource.SearchLoading -> {
                        /*ignored*/
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Uses the same Resource mapping as loadRestaurantData, but fetches segment details by
     * deployment id and restaurant id and neither selects a restaurant nor sets a starting
     * progress.
     */
    fun loadSegmentData(restaurantSummary: UserRestaurant) {
        CoroutineScope(Dispatchers.IO).launch {
           restaurantSetupUseCase.getNewSegmentDetails(
               restaurantSummary.deploymentId, restaurantSummary.id
           ).collectLatest { result ->
                when (result) {
                    is Resource.UiStateErrorCode -> {
                        if (result.message.isNotBlank()) setLoadingMessage(
                            result.message
                        )
                        setProgress(result.progress ?: .2f)
                    }
                    is Resource.ApiResultFailure -> {
                        setErrorMessage(result.message)
                    }
                    is Resource.ApiResultSuccess -> {
                        setProgress(1f)
                        if (result.data.isNotBlank()) setLoadingMessage(result.data)
                    }
                    is Resource.SearchLoading -> {
                        /*ignored*/
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Each setter replaces one field via update, which reruns its lambda if the value changed
     * meanwhile, so setters called from different IO coroutines keep each other's fields.
     */
    fun setErrorMessage(errorMessage: String) {
        states.loadingState.update {
            (it as LoadingStateModel).copy(errorMessage = errorMessage)
        }
    }

    fun setLoadingMessage(message: String) {
        states.loadingState.update {
            (it as LoadingStateModel).copy(loadingMessage = message)
        }
    }

    fun setProgress(progress: Float) {
        states.loadingState.update {
            (it as LoadingStateModel).copy(progress = progress)
        }
    }

    /**
     * Only returns progress to 20%; error and loading messages keep their current values.
     */
    fun reset() {
        setProgress(.2f)
    }
}
