package app.ui.login

import Ag.K_2
import L.A_2
import Mg.a_2
import Mg.o_2
import O0.O_2
import U0.E_2
import X.J_2
import X.Y1_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.e_2
import androidx.compose.ui.platform.M1_2
import androidx.compose.ui.platform.N1_2
import app.R
import b0.l1_2
import b0.m0_2
import c1.h_2
import c1.w_2
import g1.l_2
import kotlin.jvm.functions.Function1
import li.I_2
import app.bookings.viewstate.LoginState
import t0.q0_2

// Content of the login ConstraintLayout: logo, username and password fields,
// login or continue button and the remember-me row.
class LoginComposableContent(
    private val scope: l_2,
    private val flags: Int,
    private val onReset: a_2<*>,
    private val loginState: I_2<LoginState>,
    private val navigator: M1_2,
    private val flagState: m0_2<*>,
    private val toggleState: m0_2<*>,
) : o_2<Any?, Any?, Any?> {

    /**
     * p1 must be a b0.l_2 and p2 a Number. Any other type throws ClassCastException here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as b0.l_2
        val changed = (p2 as Number).toInt()
        // The check is true only when (changed and 0xB) equals 2. For example, 2 or 6 passes (6
        // and 11 = 2), while 3 gives 1 and always renders. Even then, the body is skipped only if
        // composer.w() also returns true.
        if ((changed and 0x0000000B xor 0x00000002) == 0 && composer.w()) {
            composer.D()
        } else {
            // The value of scope.d() is read before any content is built, then compared at the end
            // to decide whether onReset runs.
            val onResetSnapshot = scope.d()
            scope.e()
            val loginConstraints = scope.i()
            val logoConstraintsDef = loginConstraints.a()
            val usernameLabelDef = loginConstraints.c()
            val usernameFieldDef = loginConstraints.d()
            val passwordLabelDef = loginConstraints.e()
            val viewPasswordDef = loginConstraints.f()
            val rememberMeCheckDef = loginConstraints.g()

            // Logo image
            val logoModifier = t_2.h(
                t_2.D(e_2.a_5, null, false, 3, null),
                0.0f,
                1, null
            )
            // Every f call in this method is closed by a later Q call, on both sides of each
            // branch. Added groups must keep the pairs balanced.
            composer.f(1834076914)
            // A new constraint lambda is built only when a key check returns true or the stored
            // value equals the b0.l_2.a.a() marker. Otherwise the stored instance is reused, so
            // the keys must cover every reference the lambda captures.
            val logoInvalid = composer.U(usernameLabelDef) or composer.U(logoConstraintsDef)
            var logoCSet: Any? = composer.g()
            if (logoInvalid || logoCSet == b0.l_2.a.a()) {
                logoCSet = LogoImageConstraints(usernameLabelDef, logoConstraintsDef)
                composer.L(logoCSet)
            }
            composer.Q()
            A.v_2.a(
                L0.e_2.d(R.drawable.logo, composer, 0),
                "Tablora Logo",
                scope.g(logoModifier, logoConstraintsDef, logoCSet as Function1<g1.e_2, K_2>),
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120
            )

            // Username field
            val usernameModifier = N1_2.a(e_2.a_5, "UsernameField")
            val bg = q0_2.b
            val usernameFieldModifier = t_2.h(
                t_2.z(
                    androidx.compose.foundation.c_2.c(
                        usernameModifier,
                        bg.k(),
                        K.g_2.c(h_2.s(5f))
                    ),
                    null, false, 3, null
                ),
                0.0f,
                1, null
            )
            composer.f(1834077888)
            val usernameInvalid = composer.U(logoConstraintsDef)
            var usernameCSet: Any? = composer.g()
            if (usernameInvalid || usernameCSet == b0.l_2.a.a()) {
                usernameCSet = UsernameFieldConstraints(logoConstraintsDef)
                composer.L(usernameCSet)
            }
            composer.Q()
            val usernameState = l1_2.b(loginState, null, composer, 8, 1).getValue()
            val usernameTextField = O_2(
                0L, w_2.h(12), null, null, null, null, null,
                0L, null, null, null, 0L, null, null, null, 0, 0,
                0L, null, null, null, 0, 0, null, 0x00FFFFFD, null
            )
            L.c_2.b(
                usernameState.getUsername(),
                UsernameChangeHandler(loginState),
                scope.g(usernameFieldModifier, usernameLabelDef, usernameCSet as Function1<g1.e_2, K_2>),
                false, false,
                usernameTextField,
                null, null, true, 0, 0, null, null, null, null,
                j0.c_2.b(composer, -1498784387, true, UsernameDecorationBox(loginState)),
                composer, 100859904, 196608, 32472
            )

            // Password or Continue button
            val continueState = l1_2.b(loginState, null, composer, 8, 1).getValue()
            // Exactly one branch renders: either the password field and login button, or the
            // continue button.
            if (!continueState.getShowContinueButton()) {
                composer.f(1834079203)

                val passwordFieldModifier = t_2.z(
                    androidx.compose.foundation.c_2.c(
                        q_2.m(
                            N1_2.a(e_2.a_5, "PasswordField"),
                            0.0f, 0.0f, h_2.s(10f), 0.0f, 11, null
                        ),
                        bg.k(),
                        K.g_2.c(h_2.s(5f))
                    ),
                    null, false, 3, null
                )
                composer.f(1834079559)
                // The keys are the same two references that PasswordLabelConstraints captures.
                val passwordInvalid = composer.U(usernameLabelDef) or composer.U(passwordLabelDef)
                var passwordCSet: Any? = composer.g()
                if (passwordInvalid || passwordCSet == b0.l_2.a.a()) {
                    passwordCSet = PasswordLabelConstraints(usernameLabelDef, passwordLabelDef)
                    composer.L(passwordCSet)
                }
                composer.Q()
                val passwordState = l1_2.b(loginState, null, composer, 8, 1).getValue()
                val passwordTransform = A_2(0, false, E_2.b.f(), 0, null, 27, null)
                val passwordPlaceholder = U0.I_2('\u0000', 1, null)
                val passwordTextField = O_2(
                    0L, w_2.h(12), null, null, null, null, null,
                    0L, null, null, null, 0L, null, null, null, 0, 0,
                    0L, null, null, null, 0, 0, null, 0x00FFFFFD, null
                )
                L.c_2.b(
                    passwordState.getPassword(),
                    PasswordChangeHandler(loginState),
                    scope.g(passwordFieldModifier, usernameFieldDef, passwordCSet as Function1<g1.e_2, K_2>),
                    false,
                    false,
                    passwordTextField,
                    passwordTransform,
                    null,
                    true,
                    0,
                    0,
                    passwordPlaceholder,
                    null,
                    null,
                    null,
                    j0.c_2.b(composer, 962712152, true, PasswordDecorationBox(loginState)),
                    composer,
                    102432768,
                    196608,
                    30360
                )
                val buttonsRowModifier = t_2.D(
                    t_2.d(e_2.a_5, 0.0f, 1, null),
                    null, false, 3, null
                )
                composer.f(1834081430)
                val buttonsRowInvalid = composer.U(usernameFieldDef) or composer.U(usernameLabelDef)
                var buttonsRowCSet: Any? = composer.g()
                if (buttonsRowInvalid || buttonsRowCSet == b0.l_2.a.a()) {
                    buttonsRowCSet = ButtonsRowConstraints(usernameFieldDef, usernameLabelDef)
                    composer.L(buttonsRowCSet)
                }
                composer.Q()
                val exitTxt = L0.b_2.a(R.color.primary, composer, 0)
                val exitButtonContainerColor = bg.k()
                val exitButtonColors = X.t_2.a.b(exitTxt, exitButtonContainerColor, 0L, 0L, composer, (X.t_2.o shl 12) or 0x00000030, 12)
                val exitButtonShape = K.g_2.c(h_2.s(3f))
                val exitButtonBorder = X.t_2.a.c(h_2.s(0f), 0.0f, 0.0f, 0.0f, 0.0f, composer, (X.t_2.o shl 15) or 0x00000006, 30)
                // The button body comes from the shared
                // LoginComposableSingletons.loginButtonContent, not from a lambda built on each
                // pass.
                X.v_2.a(
                    LoginClickHandler(loginState, navigator, flagState, toggleState),
                    scope.g(buttonsRowModifier, passwordLabelDef, buttonsRowCSet as Function1<g1.e_2, K_2>),
                    false,
                    exitButtonShape,
                    exitButtonColors,
                    exitButtonBorder,
                    null,
                    null,
                    null,
                    LoginComposableSingletons.loginButtonContent,
                    composer,
                    805306368,
                    452
                )
                composer.Q()
            } else {
                composer.f(1834083084)
                val bridgingZeroModifier = t_2.h(e_2.a_5, 0.0f, 1, null)
                composer.f(1834083237)
                val bridgingZeroInvalid = composer.U(usernameLabelDef)
                var bridgingZeroCSet: Any? = composer.g()
                if (bridgingZeroInvalid || bridgingZeroCSet == b0.l_2.a.a()) {
                    bridgingZeroCSet = ContinueButtonConstraints(usernameLabelDef)
                    composer.L(bridgingZeroCSet)
                }
                composer.Q()
                val zeroState = l1_2.b(loginState, null, composer, 8, 1).getValue()
                // zeroEnabled is false for as long as getCheckingUser() returns true.
                val zeroEnabled = !zeroState.getCheckingUser()
                val zeroExitTxt = L0.b_2.a(R.color.primary, composer, 0)
                val zeroExitButtonContainerColor = bg.k()
                val zeroExitButtonContentColor = L0.b_2.a(R.color.primary, composer, 0)
                val zeroExitButtonColors = X.t_2.a.b(zeroExitTxt, zeroExitButtonContainerColor, zeroExitButtonContentColor, 0L, composer, (X.t_2.o shl 12) or 0x00000030, 8)
                val exitButtonShape = K.g_2.c(h_2.s(3f))
                val exitButtonBorder = X.t_2.a.c(h_2.s(0f), 0.0f, 0.0f, 0.0f, 0.0f, composer, (X.t_2.o shl 15) or 0x00000006, 30)
                // ContinueClickHandler receives only the state and the navigator, unlike
                // LoginClickHandler.
                X.v_2.a(
                    ContinueClickHandler(loginState, navigator),
                    scope.g(bridgingZeroModifier, viewPasswordDef, bridgingZeroCSet as Function1<g1.e_2, K_2>),
                    zeroEnabled,
                    exitButtonShape,
                    zeroExitButtonColors,
                    exitButtonBorder,
                    null,
                    null,
                    null,
                    j0.c_2.b(composer, 275562247, true, ContinueButtonContent(loginState)),
                    composer,
                    805306368,
                    448
                )
                composer.Q()
            }

            // Remember Me checkbox row
            val rememberMeState = l1_2.b(loginState, null, composer, 8, 1).getValue()
            val showContinueButton = rememberMeState.getShowContinueButton()
            // This is null when the continue button is shown, so the remember-me row only appears
            // alongside the password field.
            val bridgingOneBits: Boolean? = if (showContinueButton) null else showContinueButton
            composer.f(-84689019)
            if (bridgingOneBits != null) {
                val rememberMeLabelDef = scope.h()
                composer.f(1160687019)
                val rememberMeLabelInvalid = composer.U(rememberMeCheckDef)
                var rememberMeLabelCSet: Any? = composer.g()
                if (rememberMeLabelInvalid || rememberMeLabelCSet == b0.l_2.a.a()) {
                    rememberMeLabelCSet = RememberMeConstraints(rememberMeCheckDef)
                    composer.L(rememberMeLabelCSet)
                }
                composer.Q()

                val rememberMeLabelModifier = scope.g(e_2.a_5, rememberMeLabelDef, rememberMeLabelCSet as Function1<g1.e_2, K_2>)
                Y1_2.b(
                    "Remember Me",
                    rememberMeLabelModifier,
                    bg.k(),
                    w_2.h(16),
                    null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0, null, null,
                    composer, 3462,
                    0, 131056
                )

                val rememberMeState = loginState.getValue()
                val rememberMeTablet = rememberMeState.isTablet()
                // This is null unless isTablet() is true. The switch then renders only on tablets,
                // while the label above renders either way.
                val bridgingTwoBits: Boolean? = if (!rememberMeTablet) null else rememberMeTablet
                composer.f(1834085705)
                if (bridgingTwoBits != null) {
                    val rememberMeCheckModifier = t_2.D(
                        t_2.z(e_2.a_5, null, false, 3, null),
                        null, false, 3, null
                    )
                    // Unlike the other constraint lambdas, this one is created on every pass and
                    // is never stored through L and g.
                    val checkModifier = scope.g(rememberMeCheckModifier, rememberMeCheckDef, RememberMeCheckConstraints(loginState, viewPasswordDef, passwordLabelDef))
                    val continueState = loginState.getValue()
                    val rememberMeState = continueState.getRememberMe()
                    val rememberMeSwitchColors = X.I_2.a.b(
                        L0.b_2.a(R.color.primary, composer, 0),
                        bg.k(),
                        bg.k(),
                        0L,
                        0L,
                        0L,
                        composer,
                        (X.I_2.b shl 18) or 0x000001B0,
                        56
                    )
                    J_2.a(
                        rememberMeState,
                        RememberMeChangeHandler(loginState),
                        checkModifier,
                        false,
                        rememberMeSwitchColors,
                        null,
                        composer,
                        0,
                        0x00000028
                    )
                }
                composer.Q()
            }
            composer.Q()
            // onReset runs at most once per pass, and only after all content has been built.
            if (scope.d() != onResetSnapshot) {
                onReset.invoke()
            }
        }
        return K_2.a
    }
}
