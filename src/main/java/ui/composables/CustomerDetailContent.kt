/*
 * Renders a checkbox that is tied to a shared boolean state and placed inside an existing
 * constraint layout scope. The checkbox shows the state's current value. Each tap goes through a
 * remembered toggle listener that flips that same state, and the recomposition that follows shows
 * the new value.
 */
package ui.composables

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.status.ResIdsPrimary
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

class CustomerDetailContent(
    private val scope: ConstraintLayoutScope,
    private val ref: ConstrainedLayoutReference,
    private val valueState: MutableState<Boolean>
) {
    @Composable
    fun composeContent() {
        // constrainAs can only be called inside the ConstraintLayoutScope, so the modifier is
        // built there and pins the box to the parent's top and end.
        val constrainedModifier = with(scope) {
            Modifier.wrapContentHeight().wrapContentWidth()
                .constrainAs(ref, LabelConstraintsLayout)
        }
        val checkedState = valueState.value
        // The positional arguments are the checked colour from the resource, then white for
        // unchecked and dark grey for the check mark.
        val colors = CheckboxDefaults.colors(
            colorResource(ResIdsPrimary.checkboxChecked),
            Color.White,
            Color.DarkGray
        )
        // remember keeps one listener across recompositions instead of creating a new one on each
        // pass.
        val onCheckedChangeHandler = remember { ToggleCheckedListener(valueState) }
        Checkbox(
            checkedState,
            onCheckedChangeHandler,
            constrainedModifier,
            colors = colors
        )
    }
}
