/*
 * Shows a full-screen login loading screen with a background image, an animated vector, a "Loading
 * user" label and a progress bar driven by the state's loginLoadingProgress. When it enters
 * composition it calls onShow, locks non-tablets to portrait and starts one of the two login
 * paths. When it leaves, it restores the orientation and calls reset. A child coroutine flips the
 * vector animation until the progress effect clears isLoadingVisible, then calls onHide.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.bookings.viewstate.LoginLoadingState
import com.renvirel.resdiaryplus.R
import app.ui.modifiers.screenRoot
import com.renvirel.resdiaryplus.models.stateModels.IntermittentLoginStateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalAnimationGraphicsApi::class)
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun IntermittentLoginComposable(
    state: LoginLoadingState = IntermittentLoginStateModel(),
    onShow: () -> Unit = {},
    onHide: () -> Unit = {}
) {
    val loginState = state
    // The cast requires this composable to be hosted directly in an Activity context; any other
    // context throws here.
    val activity = LocalContext.current as Activity
    val loginImage = AnimatedImageVector.animatedVectorResource(R.drawable.avd_anim)
    // isLoginVisible feeds atEnd of the animated painter, so each flip plays the vector forward or
    // in reverse.
    var isLoginVisible = remember { mutableStateOf(false) }
    // This flag is the loop's exit condition and is cleared only by the progress effect.
    var isLoadingVisible = remember { mutableStateOf(true) }
    var modifier = remember {  mutableStateOf(
        Modifier.fillMaxSize().screenRoot()
    ) }
    // Keyed on Unit, so the setup runs once per entry into composition and onDispose runs once on
    // exit.
    DisposableEffect(Unit) {
        onShow()
        if (!loginState.isTablet) activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onDispose {
            if (!loginState.isTablet) activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            // reset runs after the orientation is restored, so the state is cleared only when the
            // screen is leaving.
            loginState.reset()
        }
    }
    LaunchedEffect(Unit) {
        // The loop is launched as a child of this effect's scope, so the login start below runs
        // without waiting for it.
        var coroutineScope: CoroutineScope = this
        // The loop runs as a child coroutine, so it is cancelled with this effect if the screen
        // leaves first; in that case onHide is never reached.
        coroutineScope.launch {
            kotlin.run {
                // Toggles the login image animation until loading has finished
                var isFirstIteration = true
                // The flag is checked only after each delay, so onHide can follow the end of
                // loading by up to 3 seconds.
                while (isLoadingVisible.value) {
                    isLoginVisible.value = !isLoginVisible.value
                    // Trace: the first pass flips false to true and waits 100 ms, the second flips
                    // back to false and waits 3000 ms, and later passes alternate every 3000 ms.
                    if (isFirstIteration) {
                        delay(100)
                        isFirstIteration = false
                    } else {
                        delay(3000L)
                    }
                }
                onHide()
            }
        }
        // Tablets always take startIntermittentLogin; phones take startLoginProcess only when a
        // last logged-in user exists.
        if(!loginState.isTablet && loginState.hasLastLoggedInUser())
            loginState.startLoginProcess()
        else loginState.startIntermittentLogin()
    }
    // Re-keyed on every progress change, but only an exact 1f ends loading; a value that never
    // equals 1f leaves the loop running.
    LaunchedEffect(loginState.loginLoadingProgress) {
        if(loginState.loginLoadingProgress == 1f) isLoadingVisible.value = false
    }
    var constraintLayoutModifier by modifier
    ConstraintLayout(
        modifier = constraintLayoutModifier
    ) {
        val (loadingUser, progressIndicator, secondaryLabel) = createRefs()
        // The image is centred at 30% of parent width and height, and its 120 dp bottom margin
        // lifts it above centre.
        val loginLabelModifier = Modifier.fillMaxSize().constrainAs(secondaryLabel) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom, margin = 120.dp)
            width = Dimension.percent(0.3f)
            height = Dimension.percent(0.3f)
        }
        Image(
            painter = painterResource(R.drawable.login_background),
            contentDescription = "background image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Image(
            painter = rememberAnimatedVectorPainter(loginImage, atEnd = isLoginVisible.value),
            null,
            modifier = loginLabelModifier
        )

        Text(
            "Loading user",
            modifier = Modifier.wrapContentWidth().wrapContentHeight().constrainAs(loadingUser) {
                bottom.linkTo(progressIndicator.top)
                end.linkTo(progressIndicator.end, margin = 8.dp)
                start.linkTo(progressIndicator.start, margin = 8.dp)
                top.linkTo(parent.top)
                // A bias of 0.993 pushes the label almost to the bottom of the span between parent
                // top and the bar, so it sits just above the bar.
                linkTo(parent.top, progressIndicator.top, topMargin = 8.dp, bottomMargin = 8.dp, bias = 0.993f)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            },
            color = Color.White,
            fontSize = 24.sp
        )
        LinearProgressIndicator(
            progress = { loginState.loginLoadingProgress },
            modifier = Modifier.height(4.dp).fillMaxWidth().background(Color.LightGray).constrainAs(progressIndicator) {
                top.linkTo(secondaryLabel.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                linkTo(parent.start, parent.end, bias = 0.518f)
                // The bar sits in the span between the image bottom and parent bottom at bias
                // 0.691, slightly right of centre at 0.518, with 23% width.
                linkTo(secondaryLabel.bottom, parent.bottom, topMargin = 8.dp, bottomMargin = 28.dp, bias = 0.691f)
                width = Dimension.percent(0.23f)
                height = Dimension.value(4.dp)
            },
            color = colorResource(android.R.color.holo_blue_light)
        )
    }
}
