/*
 * Draws one collapsible summary card: a header row with a title, a proportional bar and a count,
 * and below it a list of label and number pairs that slides open and closed. Expansion is held in
 * local state but is also driven by the shared selectedKey, which several rows can be given.
 * Tapping a header writes its title into selectedKey and toggles its own expansion. The effect
 * that watches selectedKey then collapses any other expanded row and opens the one whose title
 * matches. Rows are told apart only by title, so two rows with the same title open and close
 * together.
 */
package ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.R

@Composable
fun RDManagerOverviewRowComposable(
    title:String = "",
    entries:Map<String, Int> = mutableMapOf(),
    totalCovers:Int = 0,
    rowCovers:Int = 0,
    selectedKey:MutableState<String> = mutableStateOf("")
){
    // Local expansion flag that survives recomposition but starts collapsed whenever the row
    // enters composition, until the effect below opens it if its title is already the selected
    // one.
    val expanded = remember { mutableStateOf(false) }

    // Transitions are remembered so the same objects are reused on recomposition. Both last 500
    // ms. The enter fades in from 30% opacity and the exit fades to fully transparent, while the
    // content grows from and shrinks toward the top edge.
    val enterTransition = remember {
        expandVertically(animationSpec = tween(500), expandFrom = Alignment.Top) +
                fadeIn(animationSpec = tween(500), initialAlpha = 0.3f)
    }
    val exitTransition = remember {
        shrinkVertically(animationSpec = tween(500), shrinkTowards = Alignment.Top) +
                fadeOut(animationSpec = tween(500), targetAlpha = 0f)
    }

    // Keep the expansion in sync with the currently selected row
    val selectionKey = selectedKey.value
    // Runs on first composition and again only when the selected value changes. Example: row A is
    // open and the user taps B. B's click sets selectedKey to B and opens B. A's effect then sees
    // a key that is not its title and collapses A, while B's effect sets B open again, which it
    // already is.
    LaunchedEffect(selectionKey){
        if(selectedKey.value != title && expanded.value) {
            expanded.value = false
        }else if(selectedKey.value == title){
            expanded.value = true
        }
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = scaledDp(24), vertical = scaledDp(10)),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.overview_card_background)),
        shape = RoundedCornerShape(scaledDp(16))) {

        Column(modifier = Modifier.fillMaxWidth(1f)) {
            // Only this header surface takes taps, and it shows no ripple because indication is
            // null; the expanded entries below do not respond to taps.
            Surface(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Selection is written before the toggle. Re-tapping the row that is
                        // already selected leaves selectedKey unchanged, so no effect reruns and
                        // the toggle alone collapses it; a further tap reopens it the same way.
                        selectedKey.value = title
                        expanded.value = !expanded.value
                    },
                color = colorResource(R.color.overview_card_background)
            ) {
                Row(
                    modifier = Modifier
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Font size is divided by the font scale so the system text size setting is ignored
                    Text(
                        title,
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(0.3f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(textAlign = TextAlign.Start, fontSize = (18 / LocalDensity.current.fontScale).sp),
                        color = Color.White
                    )

                    // Skips the bar when totalCovers is zero or negative, so rowCovers is never divided by
                    // zero.
                    if( totalCovers > 0){
                        Box(modifier = Modifier
                            .padding(end = 16.dp)
                            .padding(horizontal = 2.dp)
                            .fillMaxWidth(0.7f)) {
                            // Bar width is rowCovers / totalCovers of the enclosing box, e.g. rowCovers 3 and
                            // totalCovers 4 fill 75%.
                            Box(modifier = Modifier
                                .height(10.dp)
                                .fillMaxWidth(rowCovers.toFloat() / totalCovers)
                                .background(Color.White, RoundedCornerShape(5.dp)))
                        }
                    }
                    // The count is shown even when the bar is skipped, so a header with
                    // totalCovers of zero still displays rowCovers.
                    Text(
                        rowCovers.toString(),
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(0.4f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(textAlign = TextAlign.End, fontSize = (18 / LocalDensity.current.fontScale).sp),
                        color = colorResource(R.color.overview_total_text)
                    )
                }
            }

            // Shown only while the flag is true; each change of the flag plays the remembered
            // enter or exit transition.
            AnimatedVisibility(
                visible = expanded.value,
                enter = enterTransition,
                exit = exitTransition) {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()) {
                    // One line per map entry, in the map's own iteration order; an empty map
                    // leaves only the spacer below.
                    entries.forEach { tuple ->
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 5.dp)
                            .padding(horizontal = 24.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                tuple.key,
                                style = TextStyle(fontSize = (18 / LocalDensity.current.fontScale).sp),
                                color = colorResource(R.color.overview_entry_label)
                            )
                            Text(
                                tuple.value.toString(),
                                style = TextStyle(fontSize = (18 / LocalDensity.current.fontScale).sp),
                                color = Color.White
                            )
                        }
                    }
                    // The gap under the last entry sits inside the animated column, so it appears
                    // and disappears together with the entries.
                    Spacer(modifier = Modifier
                        .height(20.dp))
                }
            }
        }
    }
}
