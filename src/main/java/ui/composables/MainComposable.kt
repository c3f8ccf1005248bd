/*
 * Chooses the app's top-level screens from the main view model's screen-state flags. It layers the
 * tablet table plan or the phone layout, the intermittent login overlay, the login screen and the
 * login progress dialog. On first composition it classifies the window, sets the activity
 * orientation, and writes the tablet flag into four state flows exposed by the login view model.
 * That flag later picks which main layout is drawn. Callbacks from the child screens call back
 * into the main view model, which changes the flags collected here and so drives recomposition.
 */
package ui.composables

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import app.login.LoginViewModel
import app.main.MainViewModel
import di.presenter.LoginLoadingViewModel
import kotlinx.coroutines.flow.update
import com.renvirel.resdiaryplus.models.MainStateModel
import com.renvirel.resdiaryplus.models.stateModels.IntermittentLoginStateModel
import com.renvirel.resdiaryplus.models.stateModels.LoadingStateModel
import com.renvirel.resdiaryplus.models.stateModels.LoginStateModel
import app.ui.login.IntermittentLoginComposable
import app.ui.login.LoginComposable
import app.ui.login.LoginDialogComposable
import app.ui.login.findActivity

@Composable
fun MainComposable(
    mainViewModel: MainViewModel = viewModel(),
    loginViewModel: LoginViewModel = viewModel(),
    loginLoadingViewModel: LoginLoadingViewModel = viewModel(),
    windowSizeClass: WindowSizeClass = currentWindowAdaptiveInfo().windowSizeClass,
) {
    // The context is captured so the effect and the calendar-dialog callback can reach the hosting
    // activity. The safe calls below leave orientation unchanged when findActivity gives null.
    val context = LocalContext.current
    // Non-compact windows are treated as tablets: lock to landscape and share the flag with every screen state
    DisposableEffect(Unit) {
        // Both dimensions must be non-compact. A window with expanded width but compact height
        // takes the else branch, keeps sensor rotation and gets isTablet false.
        if (windowSizeClass.windowWidthSizeClass != WindowWidthSizeClass.COMPACT &&
            windowSizeClass.windowHeightSizeClass != WindowHeightSizeClass.COMPACT
        ) {
            (context.findActivity())?.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            // Each cast assumes the flow currently holds that model type. Any other type would
            // throw ClassCastException inside update.
            loginViewModel.states.mainState.update {
                (it as MainStateModel).copy(isTablet = true)
            }
            loginViewModel.states.loginState.update {
                (it as LoginStateModel).copy(isTablet = true)
            }
            loginViewModel.states.loadingState.update {
                (it as LoadingStateModel).copy(isTablet = true)
            }
            loginViewModel.states.intermittentLoginState.update {
                (it as IntermittentLoginStateModel).copy(isTablet = true)
            }
        } else {
            (context.findActivity())?.requestedOrientation = SCREEN_ORIENTATION_SENSOR
            // False is written explicitly rather than left to defaults, so all four states end up
            // with the same flag in either branch.
            loginViewModel.states.mainState.update {
                (it as MainStateModel).copy(isTablet = false)
            }
            loginViewModel.states.loginState.update {
                (it as LoginStateModel).copy(isTablet = false)
            }
            loginViewModel.states.loadingState.update {
                (it as LoadingStateModel).copy(isTablet = false)
            }
            loginViewModel.states.intermittentLoginState.update {
                (it as IntermittentLoginStateModel).copy(isTablet = false)
            }
        }
        // Nothing is undone on dispose: the orientation and the isTablet flags stay as set.
        onDispose {
        }
    }

    // collectAsState subscribes to the screen state, so toggling showMainLayoutScreen recomposes
    // this function and adds or removes the whole main layout.
    if (mainViewModel.mainScreenState.collectAsState().value.showMainLayoutScreen) {
        // The flag is read through value rather than collected. The branch therefore uses whatever
        // value the flow holds when this function composes, and a change to isTablet alone does
        // not recompose it.
        if(loginViewModel.states.mainState.value.isTablet) {
            // The visibility flag is the same one checked by the enclosing if, so the table plan
            // fades in over 500 ms when it is first shown.
            AnimatedVisibility(
                visible = mainViewModel.mainScreenState.collectAsState().value.showMainLayoutScreen,
                enter = fadeIn(
                    animationSpec = tween(durationMillis = 500),
                    initialAlpha = 0.0f,
                ),
                exit = fadeOut(
                    animationSpec = tween(durationMillis = 500),
                    targetAlpha = 0.0f,
                )
            ) {
                TablePlanLayoutComposable(
                    onOpenRestaurant = {
                        mainViewModel.showCalendarDialog(context)
                    },
                )
                // The overlay fades in over 500 ms but exits with a 0 ms tween, so it disappears
                // as soon as showIntermittentLoginStateScreen turns false.
                AnimatedVisibility(
                    visible = mainViewModel.mainScreenState.collectAsState().value.showIntermittentLoginStateScreen,
                    enter = fadeIn(
                        animationSpec = tween(durationMillis = 500),
                        initialAlpha = 0.0f,
                    ),
                    exit = fadeOut(
                        animationSpec = tween(durationMillis = 0),
                        targetAlpha = 0.0f,
                    )
                ) {
                    // onShow and onHide let the overlay set the main state to showing a dialog and
                    // later clear those flags again.
                    IntermittentLoginComposable(
                        state = loginViewModel.intermittentLoginState.collectAsState().value,
                        onShow = { mainViewModel.setMainStateShowingDialog() },
                        onHide = { mainViewModel.clearMainStateFlags() },
                    )
                }
            }
        } else {
            // Back resets the restaurant selection, and picking a restaurant passes its data to
            // switchRestaurant.
            PhoneMainComposable(
                onBack = {
                    mainViewModel.resetRestaurantSelection()
                },
                onRestaurantSelected = { restaurantData ->
                    mainViewModel.switchRestaurant(restaurantData)
                },
            )
            // Same intermittent login overlay and timings as the tablet branch, drawn after the
            // phone layout.
            AnimatedVisibility(
                visible = mainViewModel.mainScreenState.collectAsState().value.showIntermittentLoginStateScreen,
                enter = fadeIn(
                    animationSpec = tween(durationMillis = 500),
                    initialAlpha = 0.0f,
                ),
                exit = fadeOut(
                    animationSpec = tween(durationMillis = 0),
                    targetAlpha = 0.0f,
                )
            ) {
                IntermittentLoginComposable(
                    state = loginViewModel.intermittentLoginState.collectAsState().value,
                    onShow = { mainViewModel.setMainStateShowingDialog() },
                    onHide = { mainViewModel.clearMainStateFlags() },
                )
            }
        }
    }
    // This check is independent of the main layout check, so both can be composed at once when
    // both flags are set. onDismiss closes the booking panel before marking a dialog as showing.
    if (mainViewModel.mainScreenState.collectAsState().value.showLoginScreen) {
        LoginComposable(
            loginViewModel.states.loginState,
            onDismiss = {
                mainViewModel.closeBookingPanel()
                mainViewModel.setMainStateShowingDialog()
            },
        )
    }

    // The progress dialog appears at full opacity with no delay (0 ms, initial alpha 1) and fades
    // out over 500 ms when the flag clears.
    AnimatedVisibility(
        visible = mainViewModel.mainScreenState.collectAsState().value.showLoginProcessScreen,
        enter = fadeIn(
            animationSpec = tween(durationMillis = 0),
            initialAlpha = 1f,
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = 500),
            targetAlpha = 0.0f,
        )
    ) {
        // The dialog takes the loading state from its own view model, while start and cancel go to
        // the main view model, which logs user details or returns to the login screen.
        LoginDialogComposable(
            loadingState = loginLoadingViewModel.loadingState,
            onLoginProcessStart = { mainViewModel.logUserDetails() },
            onLoginProcessCancel = { mainViewModel.returnToLoginScreen() },
        )
    }
}
