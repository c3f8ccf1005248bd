/*
 * Draws the first row of the customer search list: a separator line over a full-width button that
 * looks like plain left-aligned text. Pressing the button calls onSelect with null and then
 * onClear, in that order. The padding, separator and background resources match SearchItemRow, so
 * this row lines up with the result rows beneath it. Every parameter has a default, so the row can
 * be built with no arguments.
 */
package customersearch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import app.booking.model.CustomerInterfaceSettings2
import app.bookings.viewstate.CustomerDetailsState
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Top row of the customer search list: a transparent button that clears the selection.
 **/
@Composable
fun TopRowListItem(
    state: CustomerDetailsState?= CustomerDetailsStateModel(),
    settings : CustomerInterfaceSettings2 ?= CustomerInterfaceSettings(),
    onSelect : (Int?) -> Unit = {},
    text : MutableStateFlow<String> ?= MutableStateFlow(""),
    onClear: () -> Unit = {}
) {

    // wrapContentHeight sizes the column to its children. As in SearchItemRow, padding comes
    // before background, so the 10.dp and 15.dp side insets are not painted.
    Column(
        modifier = Modifier
            .padding(start = 10.dp, end = 15.dp)
            .wrapContentHeight()
            .fillMaxWidth()
            .background(colorResource(id = ResIdsPrimary.listBackground)),
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the same separator resource and 1.dp height as the result rows, keeping the lines
        // between rows consistent.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = ResIdsPrimary.separator))
        )
        // onSelect(null) runs before onClear, so the caller's selection handler always finishes
        // before the clear handler starts. The container and content colours are transparent, and
        // the elevation is zero for the default, pressed and disabled states, so the button never
        // shows a raised surface. Only a 10.dp start inset is set as content padding.
        Button(
            onClick = {
                       onSelect(null)
                    onClear()
            },
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
                .fillMaxHeight()
                .defaultMinSize(minWidth = 0.dp)
                .background(Color.Transparent),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = Color.Transparent
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            contentPadding = PaddingValues(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
        ) {
            // The explicit topRowButtonText colour overrides the button's transparent content
            // colour, which is why the label stays visible. fillMaxWidth with TextAlign.Start
            // keeps the label left-aligned after the 10.dp inset.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = ResIdsTertiary.topRowButtonLabel),
                color = colorResource(id = ResIdsPrimary.topRowButtonText),
                fontSize = 12.sp,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Start
            )
        }


    }


}
