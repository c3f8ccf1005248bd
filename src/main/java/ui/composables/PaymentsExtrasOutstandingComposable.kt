/*
 * Shows a scrolling list of outstanding deposits under a top bar that holds a title and an add
 * button. Each row shows a description and an amount, plus an edit button only for items whose
 * manualDeposit flag is true. The caller owns all data and actions. It passes the list and two
 * callbacks, and this composable only renders them and reports clicks. Because the list is a
 * SnapshotStateList, adding, removing or replacing entries recomposes the rows without any extra
 * signalling.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsManualDepositsModel
import app.model.booking.ManualDeposit

/**
 * With no arguments, the callbacks do nothing and the list holds one sample entry, so the screen
 * can be rendered with sample data.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentsExtrasOutstandingComposable(
    requestManualDeposit: () -> Unit = {},
    outstandings: SnapshotStateList<ManualDeposit> = mutableStateListOf(
        PaymentsManualDepositsModel(
            1,
            1.0,
            "tes",
        ),
    ),
    onEditManualDeposit: (outstanding: ManualDeposit) -> Unit = {},
) {
    // The state is remembered, so the scroll position survives recompositions caused by changes to
    // the list.
    val listState = rememberLazyListState()
    // The scaffold and the top bar use the same background colour, so the bar blends into the list
    // area.
    Scaffold(
        containerColor = colorResource(R.color.outstanding_background),
        topBar = {
            TopAppBar(
                title = {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The Box fills the bar's width, so CenterStart here and CenterEnd on the
                        // button put the title at the left edge and the add button at the right.
                        Text(
                            text = "Outstanding Deposits",
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = Color.White,
                            fontSize = 14.sp,
                        )
                        // The click goes straight to requestManualDeposit, so any dialog or
                        // navigation happens in the caller.
                        Button(
                            onClick = requestManualDeposit,
                            modifier = Modifier.align(Alignment.CenterEnd),
                            shape = RoundedCornerShape(2.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(R.color.outstanding_add_button),
                            ),
                        ) {
                            Icon(imageVector = Icons.Default.Add, contentDescription = null)
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.outstanding_background),
                ),
            )
        },
        content = { padding ->
            LazyColumn(
                modifier = Modifier
                    .background(Color.Transparent)
                    .padding(padding),
                state = listState,
            ) {
                // Rows are keyed by position, because no key is given. Inserting an entry near the
                // top shifts which item each row slot shows.
                items(outstandings) { outstanding ->
                    Column {
                        Row(
                            modifier = Modifier
                                .background(colorResource(R.color.outstanding_row_background))
                                .padding(10.dp),
                        ) {
                            // weight(1f) lets the description take all width left over after the
                            // amount and button. This keeps those two right-aligned, and a long
                            // description wraps instead of pushing them off screen.
                            Text(
                                text = outstanding.descriptions,
                                modifier = Modifier
                                    .weight(1f)
                                    .align(Alignment.CenterVertically),
                                color = Color.White,
                            )
                            Row(modifier = Modifier.align(Alignment.CenterVertically)) {
                                // The amount is the raw Double's string, so 1.0 shows as "1.0" and
                                // 12.5 as "12.5", with no currency symbol or fixed decimals.
                                Text(
                                    text = outstanding.amount.toString(),
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .padding(end = 10.dp),
                                    color = Color.White,
                                )
                                // Only manual deposits can be edited
                                if (outstanding.manualDeposit) {
                                    // The lambda captures this row's item, so the callback
                                    // receives the clicked deposit. Zero content padding keeps the
                                    // button sized close to its icon.
                                    Button(
                                        onClick = { onEditManualDeposit(outstanding) },
                                        modifier = Modifier,
                                        contentPadding = PaddingValues(0.dp),
                                        colors = ButtonDefaults.buttonColors(
                                            containerColor = colorResource(R.color.outstanding_edit_button),
                                        ),
                                        shape = RoundedCornerShape(2.dp),
                                    ) {
                                        // The icon is the button's only visible content.
                                        Icon(imageVector = Icons.Outlined.Edit, contentDescription = null)
                                    }
                                }
                            }
                        }
                        // A divider follows every row, including the last one. Its colour is
                        // parsed from the hex string each time the row is composed.
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = Color("#232323".toColorInt()),
                        )
                    }
                }
            }
        }
    )
}
