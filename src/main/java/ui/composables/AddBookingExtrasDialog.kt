/*
 * Shows a modal table in which each booking extra in items is a row with its name, prepay flag,
 * price, an editable quantity and an editable discounted price. Typed edits are written straight
 * into each item's own state holders, so the list passed in is both what is shown and where the
 * results end up. The header and body rows share one rowHeight, measured from the first body row,
 * to size every vertical divider. Cancel rolls quantity and discountPrice back to the items'
 * previous values before calling onDismiss, while Confirm only calls onConfirm and leaves the
 * edited values in place.
 */
package ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.renvirel.resdiaryplus.R
import app.booking.model.BookingExtraItem
import com.renvirel.resdiaryplus.models.paymentsAndExtras.AddBookingExtrasRowItem
import com.renvirel.resdiaryplus.models.restaurantSetup.BookingExtra

/**
 * When no list is passed, the dialog shows a single row built from a blank BookingExtra named
 * "testing 2", which means AddBookingExtrasRowItem must be a BookingExtraItem to fit the list
 * type.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddBookingExtrasDialog(
    items: SnapshotStateList<BookingExtraItem> = mutableStateListOf(
        AddBookingExtrasRowItem(mutableStateOf(BookingExtra())).apply { name = mutableStateOf("testing 2") }
    ),
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Height of the first measured row, used to size the column dividers
    var rowHeight by remember { mutableStateOf(0) }
    // A back press or outside tap goes through onDismissRequest, which calls onDismiss directly
    // and skips the rollback that the Cancel button performs.
    Dialog(
        onDismissRequest = { onDismiss() }, properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The 80% height and width fractions only take effect because usePlatformDefaultWidth is
        // false; otherwise the platform's default dialog width would cap the Scaffold.
        Scaffold(
            modifier = Modifier.fillMaxHeight(0.8f).fillMaxWidth(0.8f), bottomBar = {
            Box(
                modifier = Modifier.fillMaxWidth().background(colorResource(R.color.dialog_background))
            ) {
                // Aligning the Row to CenterEnd keeps both buttons on the right edge of the
                // full-width bottom bar.
                Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                    // Cancel reassigns each item's discountPrice and quantity from
                    // previousDiscountPrice and previousQuantity, so the values typed in this
                    // dialog are replaced by the previous ones.
                    Button(
                        onClick = {
                            items.forEach {
                                // The rollback runs before onDismiss, so the caller's dismiss
                                // handler already sees the restored values.
                                it.discountPrice = it.previousDiscountPrice
                                it.quantity = it.previousQuantity
                            }
                            onDismiss()
                        },
                        modifier = Modifier.padding(4.dp),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Red),
                        border = BorderStroke(1.dp, Color.Black)
                    ) {
                        Text("Cancel")
                    }

                    // Confirm does not touch items and does not call onDismiss; the edits are
                    // already in the items, and closing the dialog is left to onConfirm.
                    Button(
                        onClick = onConfirm,
                        modifier = Modifier.padding(4.dp),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.confirm_button))
                    ) {
                        Text("Confirm")
                    }
                }
            }
        }) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues).background(colorResource(R.color.header_background))) {
                // Header weights match the body columns (5, 1.5, 1.5, 1.5, 3, totalling 12.5), so
                // the space left after the fixed 1 dp dividers splits the same way; ITEM gets 5 /
                // 12.5 = 40%.
                Row(
                    modifier = Modifier.fillMaxWidth().background(colorResource(R.color.header_background))
                ) {
                    Text(
                        "ITEM",
                        modifier = Modifier.padding(5.dp).weight(5f),
                        style = TextStyle(color = Color.Unspecified, fontSize = 14.sp)
                    )
                    // Header dividers take their height from the first body row rather than from
                    // the header's own text, and they are resized when rowHeight changes.
                    VerticalDivider(
                        modifier = Modifier.height(pxToDp(rowHeight)), thickness = 1.dp, color = Color.Black
                    )
                    Text(
                        "PRE-PAY",
                        modifier = Modifier.padding(5.dp).weight(1.5f),
                        style = TextStyle(color = Color.Unspecified, fontSize = 14.sp)
                    )
                    VerticalDivider(
                        modifier = Modifier.height(pxToDp(rowHeight)), thickness = 1.dp, color = Color.Black
                    )
                    Text(
                        "PRICE",
                        modifier = Modifier.padding(5.dp).weight(1.5f),
                        style = TextStyle(color = Color.Unspecified, fontSize = 14.sp)
                    )
                    VerticalDivider(
                        modifier = Modifier.height(pxToDp(rowHeight)), thickness = 1.dp, color = Color.Black
                    )
                    Text(
                        "QUANTITY",
                        modifier = Modifier.padding(5.dp).weight(1.5f),
                        style = TextStyle(color = Color.Unspecified, fontSize = 14.sp)
                    )
                    VerticalDivider(
                        modifier = Modifier.height(pxToDp(rowHeight)), thickness = 1.dp, color = Color.Black
                    )
                    // This is the widest editable column, at weight 3, and the only header label
                    // that is centered.
                    Text(
                        "DISCOUNTED PRICE",
                        modifier = Modifier.padding(5.dp).weight(3f),
                        style = TextStyle(color = Color.Unspecified, fontSize = 14.sp, textAlign = TextAlign.Center)
                    )
                    VerticalDivider(
                        modifier = Modifier.height(pxToDp(rowHeight)), thickness = 1.dp, color = Color.Black
                    )
                }
                // fillMaxHeight lets the body take the rest of the Scaffold content area below the
                // header, and rows beyond that height scroll.
                LazyColumn(modifier = Modifier.fillMaxHeight()) {
                    // Rows have no key, so they are identified by position; an even index (0, 2,
                    // ...) uses row_background and an odd one uses dialog_background, giving
                    // alternating stripes.
                    itemsIndexed(items) { index, item ->
                        Row(
                            modifier = Modifier.fillMaxWidth().background(
                                colorResource(if (index % 2 == 0) R.color.row_background else R.color.dialog_background)
                            )
                        ) {
                            // onGloballyPositioned comes before padding in the chain, so the
                            // reported size includes the 10 dp padding on both sides. For example,
                            // 20 px of text at a density of 3 gives 20 + 30 + 30 = 80 px.
                            Text(
                                item.name.value,
                                modifier = Modifier.onGloballyPositioned {
                                    // Only the first reported size is kept. Rows with wrapped,
                                    // taller names do not change rowHeight, so their dividers stay
                                    // at the first row's height. Until any row is measured, the
                                    // dividers are given pxToDp(0).
                                    if (rowHeight == 0) {
                                        // Writing this state recomposes every reader, so all
                                        // header and body dividers pick up the measured height
                                        // together.
                                        rowHeight = it.size.height
                                    }
                                }.padding(10.dp).weight(5f),
                                style = TextStyle(color = Color.Unspecified, fontSize = 14.sp)
                            )
                            VerticalDivider(
                                modifier = Modifier.height(pxToDp(rowHeight)), thickness = 1.dp, color = Color.Black
                            )
                            // The prepay flag is shown as Yes or No and centered vertically
                            // against the possibly taller name cell.
                            Text(
                                if (item.isPrepayable.value) "Yes" else "No",
                                modifier = Modifier.padding(5.dp).weight(1.5f).align(Alignment.CenterVertically),
                                style = TextStyle(color = Color.Unspecified, fontSize = 14.sp)
                            )
                            VerticalDivider(
                                modifier = Modifier.height(pxToDp(rowHeight)), thickness = 1.dp, color = Color.Black
                            )
                            // The price is shown with Double.toString, with no currency or
                            // rounding; a price of 5.0 appears as "5.0".
                            Text(
                                item.price.doubleValue.toString(),
                                modifier = Modifier.padding(5.dp).weight(1.5f).align(Alignment.CenterVertically),
                                style = TextStyle(color = Color.Unspecified, fontSize = 14.sp)
                            )
                            VerticalDivider(
                                modifier = Modifier.height(pxToDp(rowHeight)), thickness = 1.dp, color = Color.Black
                            )
                            // Quantity is a string state edited in place. The decoration gives the
                            // field the same background whether focused or not and pads only its
                            // start by 5 dp.
                            BasicTextField(
                                value = item.quantity.value,
                                onValueChange = {
                                    if (it.isEmpty() || Regex("^[0-9]*$").matches(it)) {
                                        // Only strings made entirely of digits are stored, and the
                                        // empty string is accepted. Typing "12a" is dropped and
                                        // the field keeps "12". A rejected edit leaves the state
                                        // unchanged, so the field shows the old text.
                                        item.quantity.value = it
                                    }
                                },
                                modifier = Modifier.padding(5.dp).weight(1.5f).align(Alignment.CenterVertically),
                                textStyle = TextStyle(color = Color.Unspecified),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                cursorBrush = SolidColor(Color.Unspecified),
                                decorationBox = { innerTextField ->
                                    val interactionSource = remember { MutableInteractionSource() }
                                    TextFieldDefaults.DecorationBox(
                                        value = item.quantity.value,
                                        innerTextField = innerTextField,
                                        enabled = true,
                                        singleLine = false,
                                        visualTransformation = VisualTransformation.None,
                                        interactionSource = interactionSource,
                                        shape = RoundedCornerShape(2.dp),
                                        colors = TextFieldDefaults.colors(
                                            focusedContainerColor = colorResource(R.color.text_field_background),
                                            unfocusedContainerColor = colorResource(R.color.text_field_background)
                                        ),
                                        contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                                            start = 5.dp, top = 0.dp, end = 0.dp, bottom = 0.dp
                                        )
                                    )
                                }
                            )
                            VerticalDivider(
                                modifier = Modifier.height(pxToDp(rowHeight)), thickness = 1.dp, color = Color.Black
                            )
                            // The discounted price accepts digits with at most one decimal
                            // separator, either a dot or a comma.
                            BasicTextField(
                                value = item.discountPrice.value,
                                onValueChange = {
                                    if (it.isEmpty() || Regex("^[0-9]*[.,]?[0-9]*$").matches(it)) {
                                        // The value is stored as the raw string. "3,50", "3.5" and
                                        // a lone "." all pass, while "3.5.1" is rejected; no
                                        // parsing to a number happens in this dialog.
                                        item.discountPrice.value = it
                                    }
                                },
                                modifier = Modifier.padding(5.dp).weight(3f).align(Alignment.CenterVertically),
                                textStyle = TextStyle(color = Color.Unspecified),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                cursorBrush = SolidColor(Color.Unspecified),
                                decorationBox = { innerTextField ->
                                    val interactionSource = remember { MutableInteractionSource() }
                                    TextFieldDefaults.DecorationBox(
                                        value = item.discountPrice.value,
                                        innerTextField = innerTextField,
                                        enabled = true,
                                        singleLine = false,
                                        visualTransformation = VisualTransformation.None,
                                        interactionSource = interactionSource,
                                        shape = RoundedCornerShape(2.dp),
                                        colors = TextFieldDefaults.colors(
                                            focusedContainerColor = colorResource(R.color.text_field_background),
                                            unfocusedContainerColor = colorResource(R.color.text_field_background)
                                        ),
                                        contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                                            start = 5.dp, top = 0.dp, end = 0.dp, bottom = 0.dp
                                        )
                                    )
                                }
                            )
                            // This trailing divider closes each body row on the right, matching
                            // the last divider in the header.
                            VerticalDivider(
                                modifier = Modifier.height(pxToDp(rowHeight)), thickness = 1.dp, color = Color.Black
                            )
                        }
                    }
                }

            }
        }
    }
}
