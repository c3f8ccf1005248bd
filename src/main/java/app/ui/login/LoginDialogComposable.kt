/*
 * Shows a full-screen login loading screen whose background, animated logo, message text and
 * progress bar are all driven by a StateFlow of LoadingState. Effects keyed on progress,
 * restaurantSummary and errorMessage call back into the current state to fetch restaurant or
 * segment data or to raise the error dialog. A timer loop flips the logo animation every three
 * seconds until progress reaches 1, then completeLoading clears the progress and message and fires
 * onLoginProcessStart. On phones the screen is locked to portrait while shown; leaving it requests
 * booking data, unlocks orientation and resets the state.
 */
package app.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renvirel.resdiaryplus.models.stateModels.LoadingStateModel
import com.renvirel.resdiaryplus.ui.login.loading.LoadingType
import app.model.status.ResIdsSecondary
import app.bookings.viewstate.LoadingState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ui.composables.LoginErrorDialog

@OptIn(ExperimentalAnimationGraphicsApi::class)
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun LoginDialogComposable(
    loadingState: StateFlow<LoadingState> = MutableStateFlow(LoadingStateModel()),
    onLoginProcessStart: () -> Unit = {},
    onLoginProcessCancel: () -> Unit = {},
) {
    // Loaded on each composition; the painter below plays it forward or backward depending on
    // avdPlaying.
    val avdImage = AnimatedImageVector.animatedVectorResource(id = ResIdsSecondary.loginAnimation)
    val loadingType = remember { mutableStateOf(LoadingType.DEFAULT_NONE) }
    val avdPlaying = remember { mutableStateOf(false) }
    val animationFineshed = remember { mutableStateOf(false) }
    // Starts true and is only set false by the progress effect, which ends the loop in
    // runAnimation.
    val animating = remember { mutableStateOf(true) }
    val activity = LocalContext.current as Activity
    // Held in state so that replacing it after loading on tablets recomposes the layout with
    // system bar padding.
    var parentModifier: Modifier by remember { mutableStateOf<Modifier>(Modifier.fillMaxWidth().fillMaxHeight()) }
    // Keyed on Unit, so the setup runs once when the screen enters composition and onDispose runs
    // once when it leaves.
    DisposableEffect(key1 = Unit) {
        if (!loadingState.value.isTablet){
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        onDispose {
            // isTablet is read again at disposal, so the phone-only steps depend on its value at
            // that moment.
            if (!loadingState.value.isTablet){
                loadingState.value.getBookingDataForSelectedDate()
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            loadingState.value.reset()
        }
    }

    // Reruns on every collected progress change, but only an exact 1f stops the animation; 0.99f
    // keeps it running.
    LaunchedEffect(loadingState.collectAsState().value.progress) {
        if(loadingState.value.progress == 1f){
            animating.value = false
        }
    }

    // Toggles the animated image every 3 seconds until loading has finished
    suspend fun runAnimation() {
        // The flag is checked only after each 3000 ms delay, so if progress hits 1 at 4.5 s the
        // loop exits at 6 s.
        while (animating.value) {
            // Flipping avdPlaying switches the painter's end state, so the vector animates toward
            // its end and then back.
            avdPlaying.value = !avdPlaying.value
            delay(3000)
        }
        if (loadingState.value.isTablet) {
            parentModifier = Modifier.fillMaxWidth().fillMaxHeight().systemBarsPadding()
        }
        // completeLoading runs only once the loop has ended, so the start callback waits for the
        // current 3-second delay to finish.
        completeLoading(loadingState, onLoginProcessStart)
        animationFineshed.value = true
    }

    ConstraintLayout(
        parentModifier
                            .testTag("LoginDialogComposable")
    ) {
        val (title, progressIndicator, image) = createRefs()
        // Key true launches the loop once; leaving composition cancels it, even in the middle of a
        // delay.
        LaunchedEffect(key1 = true ){
            runAnimation()
        }
        LaunchedEffect(Unit) {
            loadingType.value = LoadingType.LOAD_RESTAURANT
        }

        // Dispatches on the state's own loadingType; a null summary or any other type does
        // nothing.
        LaunchedEffect(loadingState.collectAsState().value.restaurantSummary) {
            loadingState.value.restaurantSummary?.let {
                when(loadingState.value.loadingType){
                    LoadingType.LOAD_RESTAURANT -> {
                        loadingState.value.getRestaurantData(it)
                    }
                    LoadingType.FETCH_SEGMENT -> {
                        loadingState.value.getSegmentData(it)
                    }
                    else -> {}
                }
            }
        }

        // Any change to a non-empty message raises the dialog flag, which the check at the bottom
        // of this function reads.
        LaunchedEffect(loadingState.collectAsState().value.errorMessage) {
            if(loadingState.value.errorMessage != ""){
                loadingState.value.updateShowErrorDialog(true)
            }
        }
        Image(
            painter = painterResource(id = ResIdsSecondary.loginBackground),
            contentDescription = "background image",
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        Image(
            painter = rememberAnimatedVectorPainter(avdImage, avdPlaying.value),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The 120 dp bottom margin lifts the logo above centre, and its size is 30
                    // percent of the parent in each direction.
                    bottom.linkTo(parent.bottom, margin = 120.dp)
                    width = Dimension.percent(0.3f)
                    height = Dimension.percent(0.3f)
                },
        )
        Text(
            text = loadingState.collectAsState().value.loadingMessage,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .constrainAs(title) {
                    bottom.linkTo(progressIndicator.top)
                    end.linkTo(progressIndicator.end, margin = 8.dp)
                    start.linkTo(progressIndicator.start, margin = 8.dp)
                    top.linkTo(parent.top)
                    // A bias of 0.993 places the message almost at the bottom of the span between
                    // the parent top and the bar, just above the bar.
                    linkTo(
                        top = parent.top,
                        bottom = progressIndicator.top,
                        topMargin = 8.dp,
                        bottomMargin = 8.dp,
                        bias = 0.993f,
                    )
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            color = Color.White,
            fontSize = 24.sp,
        )
        // The progress lambda reads the flow's current value directly.
        LinearProgressIndicator(
            modifier = Modifier
                .height(4.dp)
                .fillMaxWidth().background(Color.Transparent)
                .constrainAs(progressIndicator) {
                    top.linkTo(image.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The horizontal bias of 0.518 and the vertical bias of 0.691 place the bar
                    // slightly right of centre and in the lower part of the space below the logo.
                    linkTo(start = parent.start, end = parent.end, bias = 0.518f)
                    linkTo(
                        top = image.bottom,
                        bottom = parent.bottom,
                        topMargin = 8.dp,
                        bottomMargin = 28.dp,
                        bias = 0.691f,
                    )
                    // The percent width constraint limits the bar to 23 percent of the parent
                    // width, overriding fillMaxWidth.
                    width = Dimension.percent(0.23f)
                    height = Dimension.value(4.dp)
                },
            color = colorResource(id = android.R.color.holo_blue_light),
            progress = { loadingState.value.progress },
        )
    }
    // If showErrorDialog is true, show the error dialog
    if (loadingState.collectAsState().value.showErrorDialog) {
        // Dismissing the dialog clears the flag and the message and resets the state before
        // handing control back through onLoginProcessCancel; the message is passed as a snapshot
        // wrapped in new state.
        LoginErrorDialog(false, {
            loadingState.value.updateShowErrorDialog(false)
            loadingState.value.updateErrorMessage("")
            loadingState.value.reset()
            onLoginProcessCancel()
        }, mutableStateOf(loadingState.value.errorMessage)
        )
    }
}

/**
 * Does nothing unless progress is exactly 1f, in which case it zeroes progress, clears the message
 * and then calls onLoadingComplete.
 */
fun completeLoading(loadingStateModel: StateFlow<LoadingState>, onLoadingComplete: () -> Unit) {
    if (loadingStateModel.value.progress == 1f) {
        loadingStateModel.value.updateProgress(0.0f)
        loadingStateModel.value.updateLoadingMessage("")
        onLoadingComplete()
    }
}
