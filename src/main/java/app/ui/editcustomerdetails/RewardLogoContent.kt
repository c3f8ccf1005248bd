/*
 * Draws a reward label and a reward logo inside an existing ConstraintLayout scope, positioned by
 * the LeadingConstraints and TrailingConstraints lambdas. content() resets the scope, creates
 * fresh references, lays out both children, then compares the scope's helper hash with its
 * starting value and calls onLayoutChanged only if the helpers changed during composition.
 */
package app.ui.editcustomerdetails

import androidx.compose.foundation.Image
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import androidx.constraintlayout.compose.ConstraintLayoutScope

class RewardLogoContent(
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit
) {
    @Composable
    fun content() {
        // Captured before reset so the later comparison can tell whether composing the children
        // altered the scope's helpers.
        val hash = scope.helpersHashCode
        scope.reset()
        // Three references are created but the middle one is discarded; only text and image are
        // constrained.
        val (text, _, image) = scope.createRefs()

        Text(
            text = stringResource(ResIdsTertiary.reward_label),
            modifier = with(scope) {
                val modifierA = Modifier.wrapContentWidth()
                    .wrapContentHeight()
                    .constrainAs(text, LeadingConstraints)
                modifierA
            },
            color = colorResource(ResIdsPrimary.reward_label_text),
            fontSize = 14.sp
        )

        Image(
            painter = painterResource(ResIdsSecondary.dc_reward_logo),
            contentDescription = "DC Reward logo",
            modifier = with(scope) {
                val modifierB = Modifier.padding(end = 25.dp)
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .constrainAs(image, TrailingConstraints)
                modifierB
            }
        )

        if (scope.helpersHashCode != hash) {
            onLayoutChanged()
        }
    }
}
