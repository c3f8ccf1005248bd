/*
 * Draws one row of the customer search result list. The row is 75.dp high, with a 1.dp separator
 * line at the top and two white text lines under it. Tapping the flat card that fills the row
 * sends the item's entityId to onClick. Every parameter has a default, so the row can be built
 * with an empty SearchResultItems and a no-op click handler.
 */
package customersearch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsPrimary
import com.renvirel.resdiaryplus.models.universalSearch.SearchResultItems

/**
 * Shows a search result's display and alternate display text; a click reports the result's entity id.
 **/
@Composable
fun SearchItemRow(
    item : SearchResultItems = SearchResultItems(),
    onClick : (Int?) -> Unit = {}
) {
    // The height is fixed at 75.dp for every row. Padding comes before background, so only the
    // inner area gets the list colour and the 10.dp start and 15.dp end strips stay unpainted.
    Column(
        modifier = Modifier
            .height(75.dp)
            .fillMaxWidth()
            .padding(start = 10.dp, end = 15.dp)
            .background(colorResource(id = ResIdsPrimary.listBackground))
    ) {
        // Square corners and zero elevation make the card look like a flat strip of the list
        // rather than a raised card.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                           // The id is passed on unchanged, so an item with no entityId gives the
                           // caller null; nothing is filtered here.
                           onClick(item.entityId)
                }
                .background(colorResource(id = ResIdsPrimary.listBackground)),
            shape = RoundedCornerShape(0.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            // Fills the card inside the fixed 75.dp height, so the separator and both texts share
            // that space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(colorResource(id = ResIdsPrimary.listBackground))
            ) {
                // The separator sits at the top of each row, so rows stacked one after another are
                // split by a single line.
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(colorResource(id = ResIdsPrimary.separator))
                )
                // A null display falls back to an empty string, so the Text and its 15.dp of
                // vertical padding stay in the layout.
                Text(
                    modifier = Modifier.padding(start = 10.dp, top = 10.dp, bottom = 5.dp),
                    text = item.display ?: "",
                    color = Color.White,
                    fontSize = 16.sp,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Start
                )
                // alternateDisplay uses the same null fallback at 14.sp. Fixed spacing adds up to
                // 1 + 15 + 15 = 31.dp, leaving 44.dp of the 75.dp row for the two lines of text.
                Text(
                    modifier = Modifier.padding(start = 10.dp, top = 5.dp, bottom = 10.dp),
                    text = item.alternateDisplay ?: "", color = Color.White, fontSize = 14.sp,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}
