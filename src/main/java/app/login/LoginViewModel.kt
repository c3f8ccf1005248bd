package app.login

import app.booking.model.UserProfile
import com.renvirel.resdiaryplus.models.MainStateModel
import com.renvirel.resdiaryplus.models.stateModels.LoginStateModel
import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import app.resource.Resource

class LoginViewModel{

    class ConnectionErrorHandler(private val source: String) : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        /**
         * This handler only logs, so the failed coroutine's exception goes no further.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d("connection","connection error occurred $source:${exception.message}")
        }
    }

    class MigrationCheckCollector(private val viewModel:LoginViewModel){
        suspend operator fun invoke(z: Resource<Boolean, String, String>) {
            if (z is Resource.ApiResultSuccess){
                viewModel.states.mainState.update {state->
                    (state as MainStateModel).copy(isMigrating = z.data)
                }
                // A stored token belongs to the held username. If a different username was
                // entered, the token and its expiry are blanked so they are not reused.
                if(viewModel.states.loginState.value.temporaryHeldUsername!=viewModel.states.loginState.value.username){
                    viewModel.authenticationToken.setToken("")
                    viewModel.authenticationToken.setExpiryTime("")
                }
                viewModel.states.loginState.update { state->
                    (state as LoginStateModel).copy(
                        enableFingerPrintCta = z.data,
                        showFingerPrintCta = z.data,
                        chosenUsername = viewModel.states.loginState.value.username)
                }
                // When data is false, takeIf yields null and the elvis branch runs, so a user who
                // is not migrating falls back to the saved-password flow.
                z.data.takeIf { it }?.let {
                    viewModel.invokeLoginMigrationProcess()
                }?:viewModel.apply{
                    if (sharedPreferencesRepo.getSavedPassword(states.loginState.value.username).isNotEmpty()){
                        states.loginState.update { state->
                            (state as LoginStateModel).copy(enableLoginCta = true,
                                showRememberPassword =  sharedPreferencesRepo.isRemembered(states.loginState.value.username),
                                chosenUsername = states.loginState.value.username,
                                chosenPassword =  sharedPreferencesRepo.getSavedPassword(states.loginState.value.username),
                                showFingerPrintCta = false)
                        }
                        // An automatic legacy login runs only when the password is remembered or
                        // the device is not a tablet.
                        if (sharedPreferencesRepo.isRemembered(states.loginState.value.username)
                            || !states.mainState.value.isTablet
                        )
                            invokeLoginLegacyUser()
                    } else {
                        states.loginState.update { state->
                            (state as LoginStateModel).copy(showFingerPrintCta = false)
                        }
                    }
                }
            }else if (z is Resource.ApiResultFailure)
                // On failure the fingerprint button and token error box are hidden, and only the
                // message is shown.
                viewModel.states.loginState.update { state->
                    (state as LoginStateModel).copy(errorMessage = z.message,
                        showTokenErrorBox = false,
                        showFingerPrintCta = false)
                }
        }
    }

    class LegacyTokenCollector(private val viewModel: LoginViewModel){
        suspend operator fun invoke(z: Resource<Boolean, String, String>) {
            // The progress update is made on the main dispatcher. The result z is not read.
            withContext(viewModel.mainDispatcher) {
                viewModel.invokeSetIntermittentProgress(1f)
            }
        }
    }

    // Moves the user matching the entered username to the front of the list.
    class UserListSorter(private val users:List<UserProfile>,
                         private val viewModel: LoginViewModel,
                         private val sorted:MutableList<UserProfile>){
        suspend operator fun invoke():List<UserProfile>{
            for (user in users){
                // Matching ignores spaces and case, so "Jo Smith" matches "josmith". Each match is
                // moved to index 0, so if several users match, the last one ends up first and
                // becomes currentUser.
                if(user.username.replace(" ","").equals(viewModel.states.loginState.value.username.replace(" ",""),true)){
                    viewModel.states.loginState.update { state ->
                        (state as LoginStateModel).copy(
                            currentUser = user
                        )
                    }
                    sorted.also {
                        it.remove(user)
                        it.add(0,user)
                    }
                }
            }
            // The state's users list is emptied before the plus, so the returned list holds only
            // the entries of sorted.
            viewModel.states.loginState.value.users.clear()
            return sorted.plus(viewModel.states.loginState.value.users)
        }
    }

    class IntermittentLoginCollector(private val viewModel: LoginViewModel){
        suspend operator fun invoke(z: Resource<Boolean, String, String>) {
            if (z is Resource.ApiResultSuccess){
                z.data.takeIf { it }?.let {
                    viewModel.invokeSetIntermittentProgress(0.2f)
                    CoroutineScope(viewModel.dispatcherProvider.io).launch {
                        IntermittentLoginCoroutine(viewModel)()
                    }.let {
                        return
                    }
                }
                viewModel.invokeSetIntermittentProgress(0.5f)
                if (viewModel.sharedPreferencesRepo.getSavedPassword(viewModel.states.loginState.value.username).isNotEmpty()) {
                    viewModel.states.loginState.update { state ->
                        (state as LoginStateModel).copy(
                            showRememberPassword = true,
                            chosenPassword = viewModel.sharedPreferencesRepo.getSavedPassword(viewModel.states.loginState.value.username)
                        )
                    }
                    viewModel.invokeGetLegacyToken()
                }
            }else if (z is Resource.ApiResultFailure)
                viewModel.states.loginState.update { state->
                    (state as LoginStateModel).copy(errorMessage = z.message,
                        showTokenErrorBox = false,
                        showFingerPrintCta = false)
                }
        }
    }

    class StoreRefreshCollector(private val onSuccess: () -> Unit){
        /**
         * Failure results are ignored, and onSuccess is never called for them.
         */
        suspend operator fun invoke(z: Resource<Boolean, String, String>) {
            if (z is Resource.ApiResultSuccess){
                onSuccess.invoke()
            }
        }
    }

}
