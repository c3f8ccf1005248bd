/*
 * Renders a scrolling list of party sizes as tappable cards, each labelled with its cover count.
 * PartySizeListComposable builds one PartySizeCard and a divider for each entry in the state list,
 * and hands the same state holders to every card. Cards only read selectedCount, maxCount and
 * showLimit. A tap just passes the card's count to onClick, so the caller must update
 * selectedCount to move the highlight. Since these are Compose state holders, changing them
 * recomposes the cards that read them.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary

@Composable
fun PartySizeCard(
    count: Int = 0,
    maxCount : MutableIntState = mutableIntStateOf(0),
    selectedCount : MutableIntState = mutableIntStateOf(0),
    onClick : (count : Int) -> Unit = {},
    showLimit: MutableState<Boolean> = mutableStateOf(false)
) {
    // The plural is added only when count > 1, so 0 gives "0 cover", 1 gives "1 cover" and 3 gives
    // "3 covers".
    val title = "$count cover${if (count > 1) "s" else ""}"

    // With indication = null and its own remembered interaction source, the click shows no ripple.
    // The background is highlighted when selectedCount equals this card's count, so if a value
    // appears twice in the list, both cards highlight.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick(count) }
            .background(Color.White),
        colors = CardDefaults.cardColors(
            containerColor = if(selectedCount.intValue == count ) colorResource(ResIdsPrimary.selectedCardBackground) else colorResource(ResIdsPrimary.cardBackground),
            contentColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        // Content sits in a centred row that spans 75% of the card's width.
        Row(
            modifier = Modifier.fillMaxWidth(0.75f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(0.75f),
                    color = Color.Black,
                    fontSize = 20.sp
                )
                // Party sizes above the limit get a dot and a warning label
                if(showLimit.value && count > maxCount.value){
                    Row (modifier = Modifier.padding(bottom = 4.dp)) {
                        // The 6dp box is clipped to a circle before its background is drawn, so
                        // the fill comes out round.
                        Box(
                            modifier = Modifier
                                .padding(end = 6.dp)
                                .height(6.dp)
                                .width(6.dp)
                                .align(Alignment.CenterVertically)
                                .clip(CircleShape)
                                .background(colorResource(ResIdsPrimary.limitWarning))
                        )
                        // The warning text uses the same colour resource as the dot beside it.
                        Text(
                            text = stringResource(ResIdsTertiary.overLimitMessage),
                            modifier = Modifier.fillMaxWidth(0.75f),
                            color = colorResource(ResIdsPrimary.limitWarning),
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Every card shares the same maxCount, selectedCount and showLimit, so one change to any of them
 * reaches all cards.
 */
@Composable
fun PartySizeListComposable(
    modifier: Modifier = Modifier,
    list : SnapshotStateList<Int> = mutableStateListOf(),
    maxCount : MutableIntState = mutableIntStateOf(0),
    selectedCount : MutableIntState = mutableIntStateOf(0),
    showLimit: MutableState<Boolean> = mutableStateOf(true),
    onClick : (cover : Int) -> Unit = {}
) {
    LazyColumn(modifier = modifier
        .background(Color.White)
        .fillMaxWidth()) {
        // The index is ignored, and no key is given, so the lazy list tracks items by position.
        itemsIndexed(list){ _, cover ->
            PartySizeCard(count = cover,  maxCount, selectedCount, onClick, showLimit)
            // A divider follows every card, including the last one. Its colour is parsed from a
            // hex string with toColorInt each time the item composes.
            Divider(
                modifier = Modifier.padding(start = 30.dp, end = 20.dp),
                color = Color("#FF595759".toColorInt()),
                thickness = 1.dp
            )
        }
    }
}
