/*
 * Renders the VIP checkbox inside a ConstraintLayout. The box is bound to the vip flag, and
 * VipToggleListener writes its changes back to the customer details. The caller supplies the
 * layout scope and a reference, and this checkbox claims that reference as its own.
 */
package ui.composables

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renvirel.resdiaryplus.R
import app.bookings.viewstate.CustomerDetailsState

internal class VipRow(
    private val layout: ConstraintLayoutScope,
    private val anchor:ConstrainedLayoutReference,
    private val vip:MutableState<Boolean>,
    private val state: CustomerDetailsState,
)
{
    @Composable
    fun Content()
    {
        Checkbox(
            modifier = with(layout){
                // constrainAs can only be called within the ConstraintLayout scope, which is why
                // it runs inside with(layout); ConstrainEnd then pins the box to the parent's
                // bottom-start corner.
                Modifier.wrapContentWidth().wrapContentHeight().constrainAs(anchor, ConstrainEnd)
            },
            checked = vip.value,
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(R.color.vip_checkbox_checked),
                uncheckedColor = Color.White,
                checkmarkColor = Color.White,
            ),
            onCheckedChange = VipToggleListener(state, vip)
        )
    }
}
