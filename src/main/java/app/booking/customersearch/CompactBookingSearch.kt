/*
 * A Compose search field that writes typed text into the shared searchText flow. Once the text is
 * longer than two characters, it runs searchFunction in a background coroutine. Each success
 * result is then applied on the main thread: customerSearchState.searchData is reset to a leading
 * "NewCustomer" entry followed by the items of the "Customer" category. Every keystroke cancels
 * the previous search job before a new one may start, and the clear icon empties the text, cancels
 * the job and clears the list. Losing focus hides the keyboard.
 */
package app.booking.customersearch

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactReservationCustomerSearchStateModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import app.bookings.viewstate.CustomerSearchState
import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Every parameter has a default, so the field can be called with no arguments; the default
 * searchFunction returns an empty flow, so no results ever arrive.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompactBookingSearchTextField(
    customerSearchState: CustomerSearchState = CompactReservationCustomerSearchStateModel(),
    searchFunction: suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>> = { _, _, _ -> flow {} },
    calendar: Calendar = Calendar.getInstance(),
    keyboardController: SoftwareKeyboardController? = null,
    focusManager: FocusManager = object : FocusManager {
        // The default focus manager ignores both calls: moveFocus reports false and clearFocus
        // does nothing.
        override fun moveFocus(focusDirection: FocusDirection): Boolean = false

        override fun clearFocus(force: Boolean) {}
    },
    focusRequester: FocusRequester = FocusRequester(),
    searchText: MutableStateFlow<String> = MutableStateFlow("")
) {
    // The field's value comes from the flow, so writes made elsewhere, such as by the clear
    // button, recompose the field with the new text.
    val searchValue by searchText.asStateFlow().collectAsState()
    val textStyle = TextStyle(color = Color.Black, fontSize = 16.sp)
    val modifiers =
        Modifier
            .padding(start = 10.dp, top = 10.dp, end = 15.dp)
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { state ->
                if (!state.isFocused) {
                    // When keyboardController is null, losing focus leaves the keyboard as it is.
                    keyboardController?.hide()
                }
            }
            // Tapping the field requests focus
            .pointerInput(Unit) {
                // Focus is requested and the keyboard shown, so the field can be typed into.
                detectTapGestures(onTap = {
                    focusRequester.requestFocus()
                    keyboardController?.show()
                })
            }
            .background(colorResource(R.color.search_field_background), RoundedCornerShape(5.dp))
    val indicatorInteractionSource = remember { MutableInteractionSource() }
    // Both indicator thicknesses are zero, so no underline is drawn in either focus state; the
    // fixed 42.dp height is applied after the indicator modifier.
    val fieldModifier = with(TextFieldDefaults) {
        modifiers.indicatorLine(
            enabled = true,
            isError = false,
            interactionSource = indicatorInteractionSource,
            colors = TextFieldDefaults.colors(unfocusedTextColor = Color.Black),
            focusedIndicatorLineThickness = 0.dp,
            unfocusedIndicatorLineThickness = 0.dp
        )
    }.height(42.dp)
    val textInteractionSource = remember { MutableInteractionSource() }
    // Remembered across recompositions so the next keystroke or the clear button can cancel the
    // search still running.
    var searchJob by remember { mutableStateOf<Job?>(null) }

    BasicTextField(
        value = searchValue,
        onValueChange = { text ->
            if (!text.contains("\n")) {
                // Input containing a newline is dropped and the old value stays, but the rest
                // still runs. For example, "abc" plus a newline keeps "abc", cancels the job and
                // restarts the search for "abc".
                searchText.value = text
            }
            searchJob?.cancel()
            if (searchText.value.length > 2) {
                // The threshold is length greater than two: "ab" clears the list, while "abc"
                // starts a search. The scope is created here and is not tied to the composition,
                // so only cancelling searchJob stops it.
                searchJob = CoroutineScope(Dispatchers.Default).launch {
                    // The query is read from searchText when the coroutine runs, and the same
                    // three categories are requested each time.
                    searchFunction(
                        searchText.value,
                        listOf("Booking", "Customer", "ExpectedArrival"),
                        calendar
                    ).collectLatest { searchResult ->
                        if (searchResult is Resource.ApiResultSuccess<SearchCategories>) {
                            // The list changes are made on the Main dispatcher; results that are
                            // not a success leave the list untouched.
                            withContext(Dispatchers.Main) {
                                customerSearchState.searchData.clear()
                                // "NewCustomer" is inserted first after the clear, so a success
                                // with no customers still leaves a one-entry list.
                                customerSearchState.searchData.add(0, "NewCustomer")
                                if (searchResult.value.results.isNotEmpty()) {
                                    // Only the first result whose type is "Customer" is used, so
                                    // Booking and ExpectedArrival results never reach the list.
                                    searchResult.value.results.find { it.type == "Customer" }?.let {
                                        customerSearchState.searchData.addAll(it.items)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // At two characters or fewer the list is emptied completely, without the
                // "NewCustomer" entry.
                customerSearchState.searchData.clear()
            }
        },
        modifier = fieldModifier,
        enabled = true,
        readOnly = false,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        singleLine = true,
        maxLines = 1,
        minLines = 1,
        interactionSource = textInteractionSource,
        cursorBrush = SolidColor(Color.Black),
        decorationBox = { innerTextField ->
            val text by searchText.collectAsState()
            TextFieldDefaults.DecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = remember { MutableInteractionSource() },
                isError = false,
                label = null,
                placeholder = null,
                leadingIcon = { Icon(Icons.Filled.Search, null) },
                trailingIcon = {
                    val currentText by searchText.asStateFlow().collectAsState()
                    if (currentText.isNotEmpty())
                        IconButton(
                            onClick = {
                                searchText.value = ""
                                searchJob?.cancel()
                                customerSearchState.searchData.clear()
                            },
                        ) {
                            // The clear button appears only while the text is non-empty; clicking
                            // it resets the text, cancels the pending search and empties the list,
                            // matching the short-text branch.
                            Icon(Icons.Filled.Clear, null)
                        }
                },
                colors = TextFieldDefaults.colors(
                    unfocusedContainerColor = colorResource(R.color.search_field_background)
                ),
                contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(0.dp, 0.dp, 0.dp, 0.dp)
            )
        }
    )
}
