package ui.composables

import L0.b_2
import X.I_2
import X.J_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.e_2
import app.model.status.ResIdsPrimary
import b0.Composer
import b0.MutableState
import b0.o_2
import t0.q0_2

/**
 * Renders one checkbox bound to the group email flag in state; the toggle inverts that same flag.
 */
private class GroupEmailCheckboxComposable(
    private val state: MutableState<Boolean>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        composeCheckbox(composer, changed)
    }

    private fun composeCheckbox(composer: Composer, changed: Int) {
        // All drawing happens in this branch. When changed masked with 0xb equals 2 and
        // composer.w() is false, only composer.D() runs.
        if (changed and 0x0000000b != 0x00000002 || !composer.w()) {
            if (o_2.I()) {
                o_2.U(
                    -340526080, changed, -1,
                    "com.renvirel.resdiaryplus.ui.composables.FullBookingCustomerDetailComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FullBookingCustomerDetailComposable.kt:1162)"
                )
            }
            val modifier = t_2.D(
                t_2.z(
                    e_2.a_5,
                    null,
                    false,
                    3,
                    null
                ),
                null,
                false,
                3,
                null
            )
            val flag = groupEmailOf(state)
            val checkedColor = b_2.a(ResIdsPrimary.Z, composer, 0)
            val colors = I_2.a.b(
                checkedColor,
                q0_2.b.k(),
                q0_2.b.d(),
                0L,
                0L,
                0L,
                composer,
                I_2.b shl 18 or 0x000001b0,
                56
            )
            // The cached toggle is read and stored between composer.f and composer.Q; each
            // checkbox file passes a different key to f.
            composer.f(1667072835)
            // The toggle is created once and then reused from the composer's slot
            var remembered = composer.g()
            // A new CheckboxToggle is built and stored with composer.L only when the slot value is
            // identical to Composer.Companion.a().
            if (remembered === Composer.Companion.a()) {
                remembered = CheckboxToggle(state)
                composer.L(remembered)
            }
            val checkboxToggle = remembered as (Boolean) -> Unit
            composer.Q()
            J_2.a(
                checked = flag,
                onCheckedChange = checkboxToggle,
                modifier = modifier,
                enabled = false,
                colors = colors,
                interactionSource = null,
                composer, 0x000001b0,
                40
            )
            if (o_2.I()) {
                o_2.T()
            }
        } else {
            composer.D()
        }
    }

    /**
     * The passed value is ignored. Each call flips the current group email flag whatever p1 holds.
     */
    private class CheckboxToggle(
        private val state: MutableState<Boolean>
    ) : (Boolean) -> Unit {

        override fun invoke(p1: Boolean) {
            setGroupEmailOf(state, !groupEmailOf(state))
        }
    }
}
