/*
 * Lays out a rank row inside a ConstraintLayout scope that the caller supplies. The row holds a
 * leading label, five rank images that all share scrollOffset, a toggle from CustomerDetailContent
 * bound to checkedState, and a trailing label anchored to that toggle. renderFooter resets the
 * scope, creates four references and composes the content. It then compares helper hashes to
 * decide whether to call onDone.
 */
package ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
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
import com.renvirel.resdiaryplus.R

class FooterContent(
    private val scope: ConstraintLayoutScope,
    private val onDone: () -> Unit,
    private val scrollOffset: MutableIntState,
    private val checkedState: MutableState<Boolean>
) {
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    fun renderFooter() {
        // Captured before reset, so the final comparison counts only the helpers made in this
        // call.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (trailingLabelRef, toggleRef) = createRefs()
            val (leadingLabelRef, rankRowRef) = createRefs()

            Text(
                text = stringResource(R.string.rank_label_start),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .constrainAs(leadingLabelRef, AlignStartTop),
                color = colorResource(R.color.label_text),
                fontSize = 14.sp
            )

            // Row of five rank images sharing one selection state
            Row(
                modifier = Modifier.constrainAs(rankRowRef, FieldConstraintsLayout(leadingLabelRef)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Ranks 0 through 4; each image gets the shared scrollOffset and its own index.
                for (rank in 0 until 5) {
                    CompactReservationRankImage(scrollOffset, rank)
                }
            }

            // Turning off minimum interactive size enforcement stops Material3 from padding the
            // toggle out to the minimum touch target, so it keeps its own size beside the labels.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                CustomerDetailContent(scope, toggleRef, checkedState).composeContent()
            }

            Text(
                text = stringResource(R.string.rank_label_end),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .constrainAs(trailingLabelRef, ValueConstraintsLayout(toggleRef)),
                color = colorResource(R.color.label_text),
                fontSize = 14.sp
            )
        }
        // onDone runs only when this pass produced a helper set whose hash differs from the one
        // captured before reset.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onDone()
        }
    }
}
