/*
 * Builds the login panel inside a ConstraintLayout: TabletLoginPanel passes the layout's scope to
 * a LoginComposableContent and calls its Content. Content reads LoginState through collectAsState,
 * so the fields and buttons recompose whenever the flow emits. The showContinueButton flag picks
 * one of two flows: a password field with a login button and remember-me row, or a single continue
 * button. Text edits and clicks go to small handler objects that act on loginState.value. The
 * inProgress and animationAtEnd states are owned by the caller and only passed through to the
 * login handler.
 */
package app.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.bookings.viewstate.LoginState
import com.renvirel.resdiaryplus.R
import kotlinx.coroutines.flow.StateFlow

/**
 * The login panel beside the background on tablets: the constraint layout that holds
 * [LoginComposableContent].
 */
@Composable
fun TabletLoginPanel(
    loginState: StateFlow<LoginState>,
    modifier: Modifier,
    inProgress: MutableState<Boolean>,
    animationAtEnd: MutableState<Boolean>,
    navigator: SoftwareKeyboardController?,
) {
    // The ConstraintLayout lambda runs with ConstraintLayoutScope as its receiver, so this is the
    // scope that createRefs and constrainAs must use.
    ConstraintLayout(modifier = modifier) {
        // A new LoginComposableContent is built on every recomposition, which is harmless because
        // it keeps no state of its own. All state lives in loginState and the two MutableState
        // objects passed in.
        LoginComposableContent(this, loginState, navigator, inProgress, animationAtEnd).Content()
    }
}

// Content of the login ConstraintLayout: logo, username and password fields,
// login or continue button and the remember-me row.
class LoginComposableContent(
    private val scope: ConstraintLayoutScope,
    private val loginState: StateFlow<LoginState>,
    private val navigator: SoftwareKeyboardController?,
    private val inProgress: MutableState<Boolean>,
    private val animationAtEnd: MutableState<Boolean>,
) {

    /**
     * with(scope) makes createRefs and constrainAs resolve against the layout given to the
     * constructor. Content must therefore be called while that same ConstraintLayout is composing.
     */
    @Composable
    fun Content() = with(scope) {
        // All six references are created on every composition, whichever branch below renders.
        // This lets the constraint lambdas of either branch name any of them.
        val (logoRef, usernameRef, passwordRef, loginButtonRef, continueButtonRef, rememberMeCheckRef) = createRefs()

        // Logo image
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = "Tablora Logo",
            modifier = Modifier.wrapContentWidth().fillMaxWidth().constrainAs(logoRef) {
                // Linking the logo's top to the parent and its bottom to the username field
                // centers it vertically in the space above that field.
                top.linkTo(parent.top)
                bottom.linkTo(usernameRef.top)
                centerHorizontallyTo(parent)
            },
        )

        // Username field
        BasicTextField(
            value = loginState.collectAsState().value.username,
            onValueChange = UsernameChangeHandler(loginState),
            modifier = Modifier.testTag("UsernameField")
                .background(Color.White, RoundedCornerShape(5.dp))
                .wrapContentHeight()
                .fillMaxWidth()
                .constrainAs(usernameRef) { ConstraintsUsernameField(logoRef).applyConstraints(this) },
            textStyle = TextStyle(fontSize = 12.sp),
            singleLine = true,
            decorationBox = { UsernameTextField(loginState).Content(it) },
        )

        // Password or Continue button
        // Exactly one branch renders: either the password field and login button, or the
        // continue button.
        if (!loginState.collectAsState().value.showContinueButton) {
            // The password field's constraints depend on both usernameRef and loginButtonRef, and
            // the button's constraints depend on passwordRef. The two elements are laid out as a
            // pair, and the 10.dp end padding keeps the field from touching the button.
            // PasswordVisualTransformation only masks what is drawn; the stored value stays the
            // typed text.
            BasicTextField(
                value = loginState.collectAsState().value.password,
                onValueChange = PasswordChangeHandler(loginState),
                modifier = Modifier.testTag("PasswordField")
                    .padding(end = 10.dp)
                    .background(Color.White, RoundedCornerShape(5.dp))
                    .wrapContentHeight()
                    .constrainAs(passwordRef) { ConstraintsLabelRow(usernameRef, loginButtonRef).applyConstraints(this) },
                textStyle = TextStyle(fontSize = 12.sp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                decorationBox = { PasswordTextField(loginState).Content(it) },
            )
            // The handler receives the caller's inProgress and animationAtEnd states, so the
            // screen around this panel can react to the login attempt.
            Button(
                onClick = LoginClickHandler(loginState, navigator, inProgress, animationAtEnd),
                modifier = Modifier.wrapContentWidth()
                    .constrainAs(loginButtonRef) { ConstraintsButtonRow(passwordRef, usernameRef).applyConstraints(this) },
                shape = RoundedCornerShape(3.dp),
                colors = ButtonDefaults.buttonColors(contentColor = colorResource(R.color.primary), containerColor = Color.White),
                elevation = ButtonDefaults.buttonElevation(0.dp),
            ) {
                Text("Login")
            }
        } else {
            // This branch replaces both the password field and the login button. Nothing here
            // links to passwordRef or loginButtonRef.
            Button(
                onClick = ContinueClickHandler(loginState, navigator),
                modifier = Modifier.fillMaxWidth().constrainAs(continueButtonRef) {
                    // The button sits 15.dp below the username field with its end aligned to the
                    // field's end. Because it uses fillMaxWidth, its width comes from the modifier
                    // rather than from the constraints.
                    top.linkTo(usernameRef.bottom, 15.dp)
                    end.linkTo(usernameRef.end)
                },
                // The button stays disabled while the user is being checked.
                enabled = !loginState.collectAsState().value.checkingUser,
                shape = RoundedCornerShape(3.dp),
                colors = ButtonDefaults.buttonColors(
                    contentColor = colorResource(R.color.primary),
                    containerColor = Color.White,
                    disabledContainerColor = colorResource(R.color.primary)
                ),
                elevation = ButtonDefaults.buttonElevation(0.dp),
            ) {
                Text("Continue")
            }
        }

        // Remember Me checkbox row: only alongside the password field.
        if (!loginState.collectAsState().value.showContinueButton) {
            // This reference is created only inside this branch, so it exists only while the
            // remember-me row is shown.
            val rememberMeLabelRef = createRef()
            Text(
                "Remember Me",
                modifier = Modifier.constrainAs(rememberMeLabelRef) {
                    // The label takes its position from the checkbox, sitting just after its end
                    // and centered on it vertically.
                    start.linkTo(rememberMeCheckRef.end)
                    centerVerticallyTo(rememberMeCheckRef)
                },
                color = Color.White,
                fontSize = 16.sp,
            )
            // The check box renders only on tablets, while the label above renders either way.
            if (loginState.value.isTablet) {
                // The checked value is read from loginState.value directly, not collected. Each
                // toggle passes the new Boolean to setRememberMe.
                Checkbox(
                    checked = loginState.value.rememberMe,
                    onCheckedChange = { loginState.value.setRememberMe(it) },
                    modifier = Modifier.wrapContentHeight().wrapContentWidth().constrainAs(rememberMeCheckRef) {
                        // The row is placed 10.dp under the password field and start-aligned with
                        // it.
                        top.linkTo(passwordRef.bottom, 10.dp)
                        start.linkTo(passwordRef.start)
                    },
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorResource(R.color.primary),
                        uncheckedColor = Color.White,
                        checkmarkColor = Color.White
                    ),
                )
            }
        }
    }
}

/** Hides the keyboard and asks whether the entered user has moved to the new sign-in. */
internal class ContinueClickHandler(
    private val state: StateFlow<LoginState>,
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {
    /**
     * The keyboard is hidden before the migration check starts. When no controller is available,
     * the safe call skips hiding and the check still runs.
     */
    override fun invoke() {
        keyboardController?.hide()
        state.value.checkIfUserHasMigratedToAccessId()
    }
}
