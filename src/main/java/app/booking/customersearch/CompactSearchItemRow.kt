/*
 * Draws one search result as a flat, fixed-height row: a thin divider line on top, then the item's
 * display text above its smaller alternate display text. A tap on the card calls onClick, may
 * animate a pager, then calls onSecondaryClick, with both callbacks getting the item's entityId.
 * Every parameter has a default, so the row can be built with no arguments and then shows two
 * empty lines.
 */
package app.booking.customersearch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.models.universalSearch.SearchResultItems
import kotlinx.coroutines.launch
import app.model.status.ResIdsPrimary
import androidx.compose.foundation.pager.PagerState

/**
 * Renders a search result item as a clickable card showing its display and alternate display text.
 */
@Composable
fun CompactSearchItemRow(
    item: SearchResultItems = SearchResultItems(),
    onClick: (Int?) -> Unit = {},
    pagerState: PagerState? = null,
    onSecondaryClick: (Int?) -> Unit = {},
) {
    // The scope is tied to this composition, so a pager animation still running is cancelled when
    // the row leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // The padding comes before the background, so the 10dp start and 15dp end margins are left
    // unpainted by this background.
    Column(
        modifier = Modifier
            .height(75.dp)
            .fillMaxWidth()
            .padding(start = 10.dp, end = 15.dp)
            .background(colorResource(ResIdsPrimary.background))
    ) {
        // Zero corner radius and zero elevation make the card look flat, blending into the row's
        // background.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // entityId may be null, and null is passed on to both callbacks as is.
                    onClick(item.entityId)
                    // With no PagerState, the tap only runs the two callbacks.
                    if (pagerState != null) {
                        // Moves the pager to page 3 with the default animation
                        coroutineScope.launch {
                            // animateScrollToPage suspends until the animation ends, so it has to
                            // run inside the launched coroutine and not directly in the click
                            // handler.
                            pagerState.animateScrollToPage(3)
                        }
                    }
                    // The launched scroll is not awaited, so this runs right away, before the
                    // pager animation has finished.
                    onSecondaryClick(item.entityId)
                }
                .background(colorResource(id = ResIdsPrimary.background)),
            shape = RoundedCornerShape(0.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(colorResource(id = ResIdsPrimary.background)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A 1dp-high spacer with the divider color acts as the line that separates this
                // row from the one above.
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(colorResource(id = ResIdsPrimary.divider))
                )
                // A null display becomes an empty string, so the text keeps its padding and the
                // row layout does not shift.
                Text(
                    text = item.display ?: "",
                    modifier = Modifier.padding(
                        start = 10.dp,
                        top = 10.dp,
                        bottom = 5.dp,
                    ),
                    color = Color.Black, fontSize = 16.sp, letterSpacing = 0.sp, textAlign = TextAlign.Start
                )
                // The padding mirrors the text above (5dp top, 10dp bottom), which leaves a 10dp
                // gap between the two lines.
                Text(
                    text = item.alternateDisplay ?: "",
                    modifier = Modifier.padding(
                        start = 10.dp,
                        top = 5.dp,
                        bottom = 10.dp,
                    ),
                    color = Color.Black, fontSize = 14.sp, letterSpacing = 0.sp, textAlign = TextAlign.Start
                )
            }
        }
    }
}
