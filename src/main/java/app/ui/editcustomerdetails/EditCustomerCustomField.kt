/*
 * Renders one restaurant-defined custom field on the edit-customer screen: a label row with an
 * optional required dot, then a single-line text field. Edits flow from EditCustomerTextField
 * through onValueChange into textState, listOfChanges and areFieldRequirementsMet, the last two
 * keyed by the field's number as a string. Focus is shared through focusRequester, isFocused and
 * focusState, and while focused the layout callback writes the field's height and window bounds
 * into focusedLayoutSize and focusedLayoutRect. The required and highlighted flags are collected
 * from the CustomField's state flows, so a change to either recomposes the field.
 */
package app.ui.editcustomerdetails

import android.graphics.Rect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.models.bookings.CustomerCustomField
import common.AppColors
import kotlinx.coroutines.flow.asStateFlow
import app.booking.model.CustomField

/**
 * When textState is null the field shows empty text and typed text is not stored, but the change
 * and requirement maps still update on each edit.
 */
@Composable
fun EditCustomerCustomField(
    restaurantCustomField: CustomField,
    textState: MutableState<String>?,
    listOfChanges: SnapshotStateMap<String, Boolean>,
    customField: CustomerCustomField,
    areFieldRequirementsMet: SnapshotStateMap<String, Boolean>,
    focusedLayoutRect: MutableState<Rect>,
    focusedLayoutSize: MutableState<Int>,
    focusRequester: FocusRequester,
    focusState: MutableState<Boolean>,
    isFocused: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp)
            .fillMaxWidth()
    ) {
        // The 6f value is reused as the row padding, the dot's width and height, and the gap after
        // the dot.
        val paddingTop = 6f

        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(paddingTop.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Dot marking a required field
            if (restaurantCustomField.requiredState.asStateFlow().collectAsState().value) {
                // Drawn only while requiredState holds true.
                Box(
                    modifier = Modifier
                        .padding(end = paddingTop.dp)
                        .width(paddingTop.dp)
                        .height(paddingTop.dp)
                        .background(colorResource(AppColors.requiredIndicator), CircleShape)
                )
            }
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                text = restaurantCustomField.name,
                fontSize = 14.sp,
                color = colorResource(AppColors.fieldLabel)
            )
        }

        val plainModifier: Modifier = Modifier
        // Highlighted fields get a 2dp border whose corner radius is the same 2dp; otherwise the
        // plain modifier is used unchanged.
        val modifier = if (restaurantCustomField.highlightedField.asStateFlow().collectAsState().value) {
            val strokeWidth = 2f
            plainModifier.border(
                strokeWidth.dp,
                colorResource(AppColors.highlightBorder),
                RoundedCornerShape(strokeWidth.dp)
            )
        } else {
            plainModifier
        }

        val backgroundModifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(AppColors.fieldBackground), RoundedCornerShape(5.dp))

        // While focused, publish this field's height and window bounds
        val positionedModifier = backgroundModifier
            .onGloballyPositioned {
                // Only the focused field publishes its layout, so unfocused fields leave the
                // shared size and bounds untouched.
                if (isFocused.value) {
                    focusedLayoutSize.value = it.size.height
                    val bounds = it.boundsInWindow()
                    // Float window bounds are truncated into an android Rect, so a left edge of
                    // 10.7 becomes 10.
                    focusedLayoutRect.value = Rect(
                        bounds.left.toInt(),
                        bounds.top.toInt(),
                        bounds.right.toInt(),
                        bounds.bottom.toInt()
                    )
                }
            }
            .focusRequester(focusRequester)

        // The focus callback updates isFocused, which gates the position callback above, and
        // focusState.
        val fieldModifier = positionedModifier.onFocusChanged {
            isFocused.value = it.isFocused
            focusState.value = it.isFocused
        }

        val fieldText = textState?.value ?: ""
        val onValueChange: (String) -> Unit = { value ->
            if (!value.contains('\n')) {
                textState?.value = value
                // Comparing against the saved customField value means typing the original text
                // back resets the change flag to false.
                listOfChanges[restaurantCustomField.number.toString()] = value != customField.value
                // Because && binds tighter than ||, required fields need non-empty text while
                // optional ones are always met; for example, required with "" gives false, and
                // optional with "" gives true.
                areFieldRequirementsMet[restaurantCustomField.number.toString()] =
                    restaurantCustomField.required && value.isNotEmpty() || !restaurantCustomField.required
            }
        }
        // The fully built modifier is handed over, so the border, background, position and focus
        // handlers all apply to the text field.
        EditCustomerTextField(fieldModifier, fieldText, onValueChange)
    }
}
