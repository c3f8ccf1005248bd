/*
 * Draws a read-only exposed dropdown for choosing a customer title, styled with the dropdown
 * colour resources. The caller owns the displayed text and the shared change map. The composable
 * itself keeps only whether the menu is open. The field shows selectedOptionText, and the menu
 * lists the given options in order. A pick updates that text, closes the menu and sets the title
 * entry in the change map by comparing against the state model's stored position.
 */
package app.ui.editcustomerdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bookings.viewstate.CustomerDetailsState
import app.model.status.MealStatus
import app.model.status.ResIdsPrimary

/**
 * When an option is picked, it is written to selectedOptionText. listOfChanges[MealStatus.titleKey]
 * then records whether its index differs from titleSelectedPosition. Picking the original entry
 * again stores false, which clears the change flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerTitleDropDown(
    options: List<String>,
    customerDetailsStateModel: CustomerDetailsState,
    modifier : Modifier,
    selectedOptionText : MutableState<String>,
    listOfChanges : SnapshotStateMap<String, Boolean>
) {
    // Remembered across recompositions but local to this call, so the caller cannot open or close
    // the menu and it starts closed whenever the composable re-enters composition.
    var expanded by remember { mutableStateOf(false) }

    // onExpandedChange flips the current flag instead of using the value passed in, so each tap on
    // the anchor toggles the menu.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier,
    ) {
        // Input is ignored and the field is read-only, so the text changes only when a menu pick
        // writes selectedOptionText. menuAnchor ties the menu's placement and tap handling to this
        // field.
        BasicTextField(
            value = selectedOptionText.value,
            onValueChange = { },
            modifier = Modifier
                .menuAnchor()
                .height(40.dp)
                .background(colorResource(ResIdsPrimary.dropdownBackground), RoundedCornerShape(5.dp)),
            readOnly = true,
            textStyle = TextStyle(color = Color.White),
        ) { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = selectedOptionText.value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = remember { MutableInteractionSource() },
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(
                        expanded = expanded
                    )
                },
                contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                    top = 0.dp,
                    bottom = 0.dp,
                    start = 12.dp,
                    end = 0.dp,
                ),
                colors = TextFieldDefaults.colors(
                    unfocusedContainerColor = colorResource(ResIdsPrimary.dropdownBackground),
                    focusedContainerColor = colorResource(ResIdsPrimary.dropdownBackground),
                    unfocusedTrailingIconColor = Color.White,
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedTextColor = Color.White,
                ),
            )
        }

        // Dismissing the menu, for example by tapping outside it, only closes it and leaves the
        // selection and the change map as they were.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(colorResource(ResIdsPrimary.dropdownBackground)),
        ) {
            // The index is compared with titleSelectedPosition, so options must be in the same
            // order as the list that position refers to. For example, with a stored position of 2,
            // picking index 0 stores true and picking index 2 stores false.
            options.forEachIndexed { index, selectionOption ->
                DropdownMenuItem(
                    text = {
                        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                            Text(
                                text = selectionOption,
                                color = colorResource(ResIdsPrimary.dropdownText),
                                fontSize = 14.sp,
                            )
                        }
                    },
                    onClick = {
                        selectedOptionText.value = selectionOption
                        expanded = false
                        listOfChanges[MealStatus.titleKey] = customerDetailsStateModel.titleSelectedPosition != index
                    },
                    modifier = Modifier
                        .height(35.dp)
                        .background(colorResource(ResIdsPrimary.dropdownBackground))
                        .padding(0.dp),
                )
            }
        }
    }
}
