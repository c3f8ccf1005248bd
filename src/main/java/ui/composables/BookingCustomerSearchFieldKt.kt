/*
 * Renders a single-line customer search field for the booking flow and fills
 * searchInput.searchData with results as the user types. Text lives in the caller-supplied
 * searchText flow; each edit cancels the previous search job and, once the text is longer than two
 * characters, starts a new one on the IO dispatcher. Results are written back on the main thread.
 * Focus changes are mirrored into searchInput.hideKeyboard, and a LaunchedEffect keyed on that
 * flow hides the soft keyboard whenever it holds false.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.bookings.viewstate.SearchInputState
import java.util.Calendar

/**
 * The default search lambda returns a channelFlow that emits nothing, so without a real search no
 * results are ever added; calendar is passed through to search unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookingCustomerSearchTextField(
    searchInput: SearchInputState = CustomerSearchStateModel(),
    search: suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>> = { _, _, _ -> channelFlow { } },
    calendar: Calendar = Calendar.getInstance(),
    searchText: MutableStateFlow<String> = MutableStateFlow("")
){
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val searchScope = rememberCoroutineScope()
    // Held across recompositions so each onValueChange can cancel the job started by the previous
    // keystroke.
    val searchJob = remember { mutableStateOf<Job?>(null) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val hideKeyboard = searchInput.hideKeyboard
    // Collected only to key the LaunchedEffect below, so the effect reruns each time the focus
    // flag changes value.
    val hideKeyboardState = hideKeyboard.asStateFlow().collectAsState()

    LaunchedEffect(hideKeyboardState.value){
        // Runs when the flag is false, either on first composition with an unfocused field or
        // after focus is lost; writing false back leaves the flag unchanged.
        if(!searchInput.hideKeyboard.value){
            keyboardController?.hide()
            searchInput.hideKeyboard.value = false
        }
    }

        // The field's displayed value comes from this state, so typed text only appears once
        // onValueChange writes it into searchText.
        val searchTextState = searchText.asStateFlow().collectAsState()
        val backgroundModifier = Modifier
            .padding(start = 10.dp, top = 10.dp, end = 15.dp)
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                searchInput.hideKeyboard.value = focusState.isFocused
                // Focus loss writes false, and the keyboard is hidden right away as well as by the
                // LaunchedEffect above.
                if (!searchInput.hideKeyboard.value) {
                    keyboardController?.hide()
                }
            }
            .pointerInput(Unit) {
                // A tap on the field requests focus, which sends onFocusChanged a true state.
                detectTapGestures(onTap = {
                    focusRequester.requestFocus()
                })
            }
            .background(
                Color(android.graphics.Color.parseColor("#FF343434")),
                RoundedCornerShape(5.dp)
            )
        val indicatorInteractionSource = remember { MutableInteractionSource() }
        // Both indicator thicknesses below are 0.dp, so no indicator line is drawn in either focus
        // state.
        val indicatorColors = TextFieldDefaults.colors(unfocusedTextColor = Color.White)
        BasicTextField(
            value = searchTextState.value,
            modifier = with(TextFieldDefaults) {
                backgroundModifier.indicatorLine(
                    enabled = true,
                    isError = false,
                    interactionSource = indicatorInteractionSource,
                    colors = indicatorColors,
                    focusedIndicatorLineThickness = 0.dp,
                    unfocusedIndicatorLineThickness = 0.dp
                )
            }.height(42.dp),
                enabled = true,
                readOnly = false,
                textStyle = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                singleLine = true,
                maxLines = 1,
                minLines = 1,
                interactionSource = remember { MutableInteractionSource() },
                cursorBrush = SolidColor(Color.White),
                onValueChange = {
                    if (!it.contains("\n")) {
                        // Text containing a newline is dropped, but the cancel and search steps
                        // below still run using the previous searchText value.
                        searchText.value = it
                    }
                    // Searching starts once more than two characters are entered; results are applied on the main thread
                    searchJob.value?.cancel()
                    if (searchText.value.length > 2) {
                        // Every keystroke past two characters starts its own coroutine in the
                        // composition's scope, after the previous search has been cancelled.
                        searchJob.value = searchScope.launch(Dispatchers.IO) {
                            // Read inside the coroutine, so it sees the latest written value
                            // rather than the lambda argument; for example, typing "smi" (length
                            // 3) searches "smi".
                            val searchValue = searchText.value
                            // All three categories are requested, but only the "Customer" group is
                            // copied into searchData below.
                            val categories = listOf("Booking","Customer","ExpectedArrival")
                            // collectLatest cancels handling of an older emission when a newer one
                            // arrives; non-success results are ignored and leave searchData as it
                            // was.
                            search(searchValue, categories, calendar)
                                .collectLatest { result ->
                                    if (result is Resource.ApiResultSuccess) {
                                        // searchData is backing state for the UI, so it is changed
                                        // on the main dispatcher rather than on the IO thread the
                                        // search runs on.
                                        withContext(Dispatchers.Main) {
                                            searchInput.searchData.clear()
                                            // The "NewCustomer" entry always sits at index 0 of a
                                            // successful result list, even when no customers
                                            // match.
                                            searchInput.searchData.add(0,"NewCustomer")
                                            val results = result.data.results
                                            if (results.isNotEmpty()) {
                                                // Only the first group whose type is "Customer" is
                                                // used; if none exists, the list holds just
                                                // "NewCustomer".
                                                results.firstOrNull { it.type == "Customer" }?.let { firstCustomer ->
                                                    searchInput.searchData.addAll(firstCustomer.items)
                                                }
                                            }
                                        }
                                    }
                                }
                        }
                    } else {
                        // Two or fewer characters, for example "sm", clear any shown results, and
                        // the search that was cancelled above is not restarted.
                        searchInput.searchData.clear()
                    }
                },
                decorationBox = { innerTextField ->

                    val value = searchText.collectAsState()

                    TextFieldDefaults.DecorationBox(
                        value = value.value,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = remember { MutableInteractionSource() },
                        isError = false,
                        leadingIcon = CustomerSearchComposables.customerSearchIcon,
                        trailingIcon = {

                            val value  = searchText.asStateFlow().collectAsState()

                            if (value.value.length > 0) {
                                // Shown only while the text is non-empty; clearing empties both
                                // the text and the result list.
                                IconButton(
                                    onClick = {
                                        searchText.value = ""
                                        searchInput.searchData.clear()
                                    },
                                    content = CustomerSearchComposables.customerSearchSecondaryIcon
                                )
                            }

                        },
                        colors = TextFieldDefaults.colors(
                            unfocusedContainerColor = Color(android.graphics.Color.parseColor("#FF343434"))
                        ),
                        contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                    )
                }
            )
    }
