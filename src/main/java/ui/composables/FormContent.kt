/*
 * Fills a constraint layout by hand: it resets the given scope, creates references and attaches
 * each child through constrainAs. A label and a row of five rank markers sit at the top-start. A
 * checkbox bound to the boolean state and a second label sit at the bottom-start. After composing,
 * the callback runs only when the helpers hash differs from the value read before reset.
 */
package ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.model.status.ColorRes
import app.model.status.ResIdsTertiary

/**
 * Content of the constraint layout: a label followed by a row of rank markers,
 * and a checkbox followed by its label.
 */
internal class FormContent(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val rankState: MutableIntState,
    private val listener: MutableState<Boolean>,
    private val onPositioned: () -> Unit
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun render() {
        // This is captured before reset so the comparison at the end can tell whether this pass
        // produced a different set of helpers.
        val previousHelpersHashCode = constraintLayoutScope.helpersHashCode
        // This runs before any createRefs below, so the references this pass creates start from a
        // cleared scope.
        constraintLayoutScope.reset()
        with(constraintLayoutScope) {
            // Four references are created in two pairs, and each child below is bound to exactly
            // one of them.
            val (lastNameRef, controlRef) = createRefs()
            val (firstNameRef, rankRef) = createRefs()
            Text(
                stringResource(ResIdsTertiary.firstNameLabel),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .constrainAs(firstNameRef, ConstraintSetter.Instance),
                color = colorResource(ColorRes.labelColor),
                fontSize = 14.sp
            )
            Row(
                modifier = Modifier.constrainAs(rankRef) {
                    // The rank row starts at the first label's end and is centred on it by linking
                    // both its top and bottom to the label's.
                    start.linkTo(firstNameRef.end)
                    top.linkTo(firstNameRef.top)
                    bottom.linkTo(firstNameRef.bottom)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Indices 0 to 4 each draw one marker from the same rank state, so five markers
                // appear whatever the rank value is.
                for (i in 0 until 5) {
                    CompactReservationRankImage(rankState, i)
                }
            }
            // Keeps the checkbox at its own size instead of the minimum touch target
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                Checkbox(
                    checked = listener.value,
                    onCheckedChange = { listener.value = it },
                    modifier = Modifier.constrainAs(controlRef) {
                        // The checkbox is anchored to the bottom-start corner, opposite the first
                        // label at the top-start.
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    }
                )
            }
            Text(
                stringResource(ResIdsTertiary.lastNameLabel),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .constrainAs(lastNameRef) {
                        // The second label follows the checkbox's end and is centred on it by
                        // linking top and bottom to the checkbox's.
                        start.linkTo(controlRef.end)
                        top.linkTo(controlRef.top)
                        bottom.linkTo(controlRef.bottom)
                    },
                color = colorResource(ColorRes.labelColor),
                fontSize = 14.sp
            )
        }
        // Notifies the layout when the set of helpers changed during this pass
        if (constraintLayoutScope.helpersHashCode != previousHelpersHashCode) {
            // This runs during composition, after every child has been given its constraints.
            onPositioned()
        }
    }
}
