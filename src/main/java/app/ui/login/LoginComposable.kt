/*
 * Renders the login screen from a StateFlow of LoginState, reading its flags and values and acting
 * only through the state's own callbacks. On entry it locks phones to portrait, sets the activity
 * title on each resume, calls autoLogin, and launches any auth intent the state exposes. The
 * activity result goes back through processAuthIntentData or processIntentDataError. While
 * loginInProgress is false it shows a Continue button, plus a side panel on tablets that shares
 * the animation state. While it is true it shows an animated image, text and a bar.
 */
package app.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.renvirel.resdiaryplus.models.stateModels.LoginStateModel
import app.bookings.viewstate.LoginState
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import ui.composables.LoginErrorDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every parameter has a default, so the screen can render with a fresh LoginStateModel. The
 * default onFailure reads whichever loginState was passed, because a Kotlin default expression may
 * refer to an earlier parameter.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalAnimationGraphicsApi::class)
@Composable
@SuppressLint("SourceLockedOrientationActivity")
fun LoginComposable(
    loginState: StateFlow<LoginState> = MutableStateFlow(
        LoginStateModel()
    ),
    onDismiss: () -> Unit = {},
    onFailure: () -> Unit = {
        loginState.value.setLoginErrorMessage(loginState.value.loginError)
        loginState.value.showLoginError()
    }
) {
    // The cast needs LocalContext to be an Activity itself; a wrapping context throws
    // ClassCastException here.
    val context = LocalContext.current as Activity
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    val scope = rememberCoroutineScope()
    val loginTitle = stringResource(ResIdsTertiary.loginTitle)
    val loadingAnimation = AnimatedImageVector.animatedVectorResource(ResIdsSecondary.loadingAnimation)

    // The State holders are kept alongside their delegated vars so the same objects can be handed
    // to TabletLoginPanel, and a write on either side is seen by both.
    val animationAtEndState = remember { mutableStateOf(false) }
    var animationAtEnd by animationAtEndState
    val animatedState = remember { mutableStateOf(true) }
    var isAnimated by animatedState
    val keyboardController = LocalSoftwareKeyboardController.current
    // The modifier is held in state so the IME effect below can swap it; it starts with
    // imePadding.
    var modifier by remember {
        mutableStateOf(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .imePadding()
        )
    }

    // Toggles the loading animation while isAnimated stays set; the first toggle comes quickly.
    suspend fun runAnimation() {
        var firstTime = true
        // The loop toggles, then waits 100 ms the first time and 3000 ms after that. A run
        // therefore toggles at 0, 100, 3100 and 6100 ms.
        while (isAnimated) {
            animationAtEnd = !animationAtEnd
            delay(if (firstTime) 100 else 3000)
            firstTime = false
        }
    }

    // With RESULT_OK the data goes to processAuthIntentData; with RESULT_CANCELED it goes to
    // processIntentDataError and setCheckUser(false). Null data, or any other result code, calls
    // nothing.
    val startForResult =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    data?.let { loginState.value.processAuthIntentData.invoke(it) }
                }

                Activity.RESULT_CANCELED -> {
                    data?.let {
                        loginState.value.processIntentDataError.invoke(it)
                        loginState.value.setCheckUser.invoke(false)
                    }
                }
            }
        }
    val isKeyboardOpen by keyboardAsState()

    // This runs once per entry into composition, and onDispose does not restore the previous
    // orientation.
    DisposableEffect(Unit) {
        if (!loginState.value.isTablet)
            context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onDispose { }
    }

    DisposableEffect(lifecycleOwner) {
        scope.launch {
            // repeatOnLifecycle reruns the block each time the lifecycle reaches RESUMED, so the
            // title is set again after returning to the screen. It runs in the composition's
            // scope, so it is cancelled when the screen leaves.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                context.title = loginTitle
            }
        }
        onDispose { }
    }

    LaunchedEffect(key1 = Unit) {
        loginState.value.autoLogin()
    }

    // The effect is keyed on the pending intent and clears it after launching, so one intent is
    // launched once. Clearing it changes the key and reruns the effect, which then finds null and
    // does nothing.
    LaunchedEffect(key1 = loginState.collectAsState().value.intentForAppAuthActivity) {
        loginState.value.intentForAppAuthActivity?.let {
            startForResult.launch(it)
            loginState.value.intentForAppAuthActivity = null
        }
    }

    LaunchedEffect(key1 = loginState.collectAsState().value.username) {
        // The continue button is shown when a held username exists and the current one differs,
        // e.g. held "anna", typed "ann". This effect never sets it back to false.
        if (loginState.value.temporaryHeldUsername.isNotEmpty()
            && loginState.value.username != loginState.value.temporaryHeldUsername
        ) {
            loginState.value.setShowContinueButton.invoke(true)
        }
    }

    ConstraintLayout(modifier = modifier.testTag("LoginComposable")) {
        // Each change of isAnimated restarts this effect. On false, the running loop is cancelled
        // at its delay and the new run exits at once. On true, the loop starts again with the
        // short 100 ms first step.
        LaunchedEffect(isAnimated) {
            runAnimation()
        }
        // The key is the IME visibility, but the choice reads isKeyboardOpen, which is true when
        // the bottom IME inset is above zero pixels.
        LaunchedEffect(WindowInsets.isImeVisible) {
            modifier = if (isKeyboardOpen) {
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .imePadding()
            } else {
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            }
        }
        // onFailure fires each time loginError changes to a non-empty value; by default it shows the
        // error in the login error dialog. A change back to empty calls nothing.
        LaunchedEffect(loginState.collectAsState().value.loginError) {
            if (loginState.value.loginError.isNotEmpty()) onFailure()
        }
        // onDismiss fires each time restaurantSummary changes to a non-null value.
        LaunchedEffect(loginState.collectAsState().value.restaurantSummary) {
            if (loginState.value.restaurantSummary != null) onDismiss()
        }
        val (loadingText, progressBar, loginForm, loadingImage) = createRefs()
        Image(
            painter = painterResource(ResIdsSecondary.loginBackground),
            contentDescription = "background image",
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        if (loginState.collectAsState().value.loginInProgress) {
            // animationAtEnd is passed as atEnd, so each toggle in runAnimation plays the vector
            // toward its end or back to its start.
            Image(
                painter = rememberAnimatedVectorPainter(loadingAnimation, animationAtEnd),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .constrainAs(loadingImage) {
                        centerTo(parent)
                    }
            )
        }
        // The guideline sits 18% of the layout height from the top; the login form hangs from it.
        val topGuideline = createGuidelineFromTop(0.18f)
        if (!loginState.collectAsState().value.loginInProgress) {
            // This write happens during composition whenever no login is in progress, which stops
            // the animation loop through the effect keyed on isAnimated.
            isAnimated = false
            ConstraintLayout(
                modifier = Modifier
                    .wrapContentHeight()
                    .constrainAs(loginForm) {
                        top.linkTo(topGuideline)
                        centerHorizontallyTo(parent)
                    }
            ) {
                val continueButton = createRef()
                // The click hides the keyboard, resets animationAtEnd and sets isAnimated, so the
                // loop restarts from the start pose. It then asks the state to check the user with
                // setCheckUser(true).
                Button(
                    onClick = {
                        keyboardController?.hide()
                        animationAtEnd = false
                        isAnimated = true
                        loginState.value.setCheckUser.invoke(true)
                    },
                    modifier = Modifier.constrainAs(continueButton) {
                        centerHorizontallyTo(parent)
                    }
                ) {
                    Text(text = "Continue")
                }
            }
        } else {
            Text(
                text = "Loading user",
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .constrainAs(loadingText) {
                        bottom.linkTo(progressBar.top)
                        centerHorizontallyTo(parent)
                    },
                color = Color.White,
                fontSize = 24.sp
            )
            // progress is fixed at 1f, so the bar always draws full. It is pinned below the
            // loading image's reference.
            LinearProgressIndicator(
                progress = { 1f },
                modifier = Modifier
                    .height(4.dp)
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .constrainAs(progressBar) {
                        top.linkTo(loadingImage.bottom)
                    },
                color = colorResource(android.R.color.holo_blue_light)
            )
        }
        if (loginState.collectAsState().value.isTablet
            && !loginState.collectAsState().value.loginInProgress
        ) {
            // The tablet panel appears only while no login is in progress. It is 38% of the width,
            // anchored top-end, and receives the shared animation states so it can start the same
            // animation as the Continue button.
            TabletLoginPanel(
                loginState,
                Modifier
                    .fillMaxWidth(0.38f)
                    .wrapContentHeight()
                    .constrainAs(createRef()) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                animatedState,
                animationAtEndState,
                keyboardController
            )
        }
    }

    // The dialog sits outside the ConstraintLayout. Each recomposition wraps the current
    // loginErrorMessage in a new MutableState.
    if (loginState.collectAsState().value.showLoginErrorMessage) {
        LoginErrorDialog(
            onDismiss = { loginState.value.closeErrorDialog() },
            errorMessage = mutableStateOf(loginState.value.loginErrorMessage)
        )
    }
}

@Composable
private fun keyboardAsState(): State<Boolean> {
    // The bottom IME inset is in pixels, so any positive value counts as visible.
    // rememberUpdatedState returns one State object whose value is refreshed on each
    // recomposition.
    val isImeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    return rememberUpdatedState(isImeVisible)
}

/**
 * Walks the ContextWrapper chain through baseContext recursively. It returns the first Activity
 * found, or null when the chain ends in a context that is neither.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
