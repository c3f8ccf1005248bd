package ui.composables

import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.status.ResIdsPrimary
import b0.MutableState
import g1.ConstrainedLayoutReference
import g1.ConstraintLayoutScope
import t0.q0_2
import X.I_2
import X.J_2
import L0.b_2

class CustomerDetailContent(
    private val scope: ConstraintLayoutScope,
    private val ref: ConstrainedLayoutReference,
    private val valueState: MutableState<Boolean>
) {
    @Composable
    fun composeContent() {
        // constrainAs is only reachable inside the layout scope, hence the with block.
        val constrainedModifier = with(scope) {
            t_2.D(t_2.z(Modifier, null, false, 3, null), null, false, 3, null)
                .constrainAs(ref, LabelConstraintsLayout)
        }
        val checkedState = valueState.value
        val colorCompanion = q0_2.b
        val colors = I_2.a.b(
            b_2.a(ResIdsPrimary.checkboxChecked),
            colorCompanion.k(),
            colorCompanion.d()
        )
        // Remembered so recomposition reuses one listener; it toggles valueState rather than
        // trusting the reported value.
        val onCheckedChangeHandler = remember { ToggleCheckedListener(valueState) }
        J_2.a(
            checkedState,
            onCheckedChangeHandler,
            constrainedModifier,
            colors = colors
        )
    }
}
