/*
 * Renders a centered duration control: a decrement button, a tappable underlined label and an
 * increment button. The buttons never change a value themselves; they pass fixed steps of -15 and
 * 15 to onValueChanged, and the caller applies them and updates label. Tapping the label calls
 * onLabelChanged and then sets isEditing.targetState to true, so whatever observes that transition
 * state can react. The text comes from the shared label state, so a caller's write to it
 * recomposes the display.
 */
package ui.composables

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renvirel.resdiaryplus.R

/**
 *
 * # Composable: DurationPickComposable
 *
 * Duration picker: the minus and plus buttons report -15 and 15,
 * clicking the label starts editing.
 *
 */
@Composable
fun DurationPickComposable(
    modifier: Modifier = Modifier,
    isEditing:MutableTransitionState<Boolean> = MutableTransitionState(false),
    onValueChanged:(Int)->Unit = {},
    label:MutableState<String> = mutableStateOf("0"),
    onLabelChanged:(String)->Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The 25dp top and bottom padding spaces the row, and the center arrangement keeps all
            // three controls grouped in the middle.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(top=25.dp, bottom=25.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The step is a delta, not a new value: a caller holding 30 that adds it gets 15.
                IconButton(
                    onClick = { onValueChanged(-15) },
                    modifier = Modifier
                        .padding(end=30.dp)
                        .height(40.dp)
                        .width(40.dp)
                ) {
                    // The button's content comes from
                    // DurationPickComposableSingletons.minusButtonLambda1.
                    DurationPickComposableSingletons.minusButtonLambda1()
                }
                // A null indication shows no ripple on tap, and remember keeps the same
                // interaction source across recompositions.
                Column(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The callback gets a fixed message, not the label text, and runs before
                        // the editing flag is set.
                        onLabelChanged("Change Duration Label Clicked")
                        // Setting targetState moves the transition toward true, while currentState
                        // still holds the old value.
                        isEditing.targetState = true
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Color.Unspecified makes the text take its color from the surrounding style
                    // or content color.
                    Text(
                        text = label.value,
                        modifier = Modifier.padding(bottom=5.dp),
                        color = Color.Unspecified,
                        textAlign = TextAlign.Center
                    )
                    // Underline below the label
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .width(140.dp)
                            .background(colorResource(R.color.divider))
                    )
                }
                // The mirror of the decrement button: a caller holding 30 that adds this step gets
                // 45.
                IconButton(
                    onClick = { onValueChanged(15) },
                    modifier = Modifier
                        .padding(start=30.dp)
                        .height(40.dp)
                        .width(40.dp)
                ) {
                    // The increment button's content comes from
                    // DurationPickComposableSingletons.minusButtonLambda2.
                    DurationPickComposableSingletons.minusButtonLambda2()
                }
            }
        }
    }
}
