/*
 * Renders a full-height search panel with a close button and title, a search text field, and a
 * scrolling list of results grouped under section headers. Typing in SearchTextField writes the
 * text into the state's search-value flow. Once the text is longer than two characters, it runs
 * searchQueryFn and, on a success resource, rebuilds state.searchData on the main thread.
 * UniversalSearchComposable then draws state.searchData: String entries become headers and
 * SearchResultItems become clickable cards that report through onResultClick. Both composables
 * take the same state object, so the list always shows what the field last wrote into it.
 */
package ui.composables

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.stateModels.UniversalSearchStateModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import com.renvirel.resdiaryplus.models.universalSearch.SearchResultItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.bookings.viewstate.UniversalSearchState
import java.util.Calendar

/**
 * Lays out the panel and passes searchQueryFn, state and calendar unchanged to SearchTextField; it
 * reads state.searchData but never changes it itself. With the defaults, searchQueryFn returns a
 * channelFlow that completes without emitting, so no results ever arrive, and both click callbacks
 * do nothing.
 */
@Composable
public fun UniversalSearchComposable(
    searchQueryFn: suspend (
        query: String,
        categories: List<String>,
        calendar: Calendar
    ) -> Flow<Resource<SearchCategories, String, String>> = { _, _, _ -> channelFlow { } },
    state: UniversalSearchState = UniversalSearchStateModel(),
    calendar: Calendar = Calendar.getInstance(),
    onSearchClick: () -> Unit = {},
    onResultClick: (String, Int) -> Unit = { _: String, _: Int ->

    }
) {
    Row {
        // An 8 dp strip down the left edge whose horizontal gradient starts fully transparent
        // (Color(0)) and darkens toward the panel, so the panel edge blends into what lies beside
        // it.
        Spacer(
            modifier = Modifier
                .width(8.dp)
                .fillMaxHeight()
                .background(
                    Brush.horizontalGradient(
                        listOf(Color(0), Color(0x652E2F2E), Color(0xB42E2F2E))
                    )
                )
        )
        // The outer column stacks a header block of wrapped height above the result list, and the
        // list fills the height left over.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(R.color.search_background))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(colorResource(R.color.search_header_background))
            ) {
                Row {
                    // Transparent colours and zero elevation in every button state leave only the
                    // white Close icon visible. A tap does nothing but call onSearchClick, so
                    // closing the panel is left to the caller.
                    Button(
                        onClick = { onSearchClick() },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.Transparent,
                            contentColor = Color.Transparent
                        ),
                        elevation = ButtonDefaults.buttonElevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                            disabledElevation = 0.dp
                        )
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                    // The title is vertically centred against the close button in the same row.
                    Text(
                        text = stringResource(R.string.search_title),
                        modifier = Modifier
                            .background(Color.Transparent)
                            .align(Alignment.CenterVertically)
                            .padding(horizontal = 0.dp, vertical = 0.dp),
                        color = Color.White,
                        fontSize = 20.sp
                    )
                }
                // The field receives the same state instance as this panel, which is how its
                // writes to searchData reach the LazyColumn below.
                SearchTextField(searchQueryFn, state, calendar)
                // A 4 dp gradient strip under the header uses the same transparent-to-dark ramp as
                // the left edge.
                Spacer(
                    modifier = Modifier
                        .height(4.dp)
                        .fillMaxWidth()
                        .background(
                            Brush.horizontalGradient(
                                listOf(Color(0), Color(0x652E2F2E), Color(0xB42E2F2E))
                            )
                        )
                )
            }
            // The list fills the rest of the column below the header and scrolls on its own; the
            // header stays fixed.
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
            ) {
                // Entries are branched on their runtime type. A String draws a header row, a
                // SearchResultItems draws a card, and an entry of any other type draws nothing.
                items(state.searchData) { item ->
                    if (item is String) {
                        // Section header
                        ConstraintLayout(
                            modifier = Modifier
                                .background(colorResource(R.color.search_item_background))
                                .height(39.dp)
                                .padding(start = 13.dp, top = 13.dp)
                        ) {
                            // The header text is the entry string itself, drawn in light grey at
                            // 16 sp.
                            Text(
                                text = item,
                                color = Color(0xFFCBCBCB),
                                fontSize = 16.sp
                            )
                        }
                    } else if (item is SearchResultItems) {
                        // Each result row is a fixed 99 dp tall. The card inside it is pulled 15
                        // dp off the bottom, which leaves a visible gap between consecutive cards.
                        ConstraintLayout(
                            modifier = Modifier
                                .height(99.dp)
                                .background(Color.Transparent)
                        ) {
                            // Only the card needs a reference in this outer layout; the texts get
                            // their own references inside the card.
                            val (cardRef) = createRefs()
                            // The card has square corners and a 4 dp elevation. Its horizontal
                            // inset comes from both the 15 dp padding and the 15 dp start and end
                            // link margins.
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 15.dp, end = 15.dp)
                                    .constrainAs(cardRef) {
                                        top.linkTo(parent.top)
                                        start.linkTo(parent.start, 15.dp)
                                        end.linkTo(parent.end, 15.dp)
                                        bottom.linkTo(parent.bottom, 15.dp)
                                    }
                                    .background(Color(AndroidColor.parseColor("#FF595759"))),
                                shape = RoundedCornerShape(0.dp),
                                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                            ) {
                                // The whole card area is clickable, not just its text.
                                ConstraintLayout(
                                    modifier = Modifier
                                        .background(colorResource(R.color.search_item_background))
                                        .clickable {
                                            // A tap reports the item's type and entityId. A null
                                            // entityId is sent as 0, so the callback receives 0
                                            // both for a missing id and for an actual id of 0.
                                            onResultClick(item.type, item.entityId ?: 0)
                                        }
                                        .fillMaxWidth()
                                ) {
                                    // Each of the two lines is optional: a text is composed only
                                    // when its property is non-null.
                                    val (displayRef, alternateDisplayRef) = createRefs()
                                    val display = item.display
                                    if (display != null) {
                                        // The bold main line sits 18 dp below the card top and 12
                                        // dp in from the start.
                                        Text(
                                            text = display,
                                            modifier = Modifier.constrainAs(displayRef) {
                                                top.linkTo(parent.top, 18.dp)
                                                start.linkTo(parent.start, 12.dp)
                                            },
                                            color = Color.White,
                                            fontWeight = FontWeight.Bold
                                        )
                                    }
                                    val alternateDisplay = item.alternateDisplay
                                    if (alternateDisplay != null) {
                                        // The second line is anchored 18 dp below the main line's
                                        // bottom and 15 dp above the card bottom, and left-aligned
                                        // with the main line at 12 dp.
                                        Text(
                                            text = alternateDisplay,
                                            modifier = Modifier.constrainAs(alternateDisplayRef) {
                                                bottom.linkTo(parent.bottom, 15.dp)
                                                start.linkTo(parent.start, 12.dp)
                                                top.linkTo(displayRef.bottom, 18.dp)
                                            },
                                            color = Color.White,
                                            textAlign = TextAlign.Start
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Owns focus and keyboard handling and starts the search. The text lives in
 * state.universalSearchValue: the field displays that flow and writes each accepted edit back into
 * it, and the clear button writes to it directly.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
public fun SearchTextField(
    searchQueryFn: suspend (
        query: String,
        categories: List<String>,
        calendar: Calendar
    ) -> Flow<Resource<SearchCategories, String, String>> = { _, _, _ -> channelFlow { } },
    state: UniversalSearchState = UniversalSearchStateModel(),
    calendar: Calendar = Calendar.getInstance()
) {
    // Read but not used anywhere in this function.
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val universalSearchValue = state.universalSearchValue

    // hideKeyboard is collected as Compose state and used as the effect key. When another part of
    // the code sets it to true, the effect hides the soft keyboard and resets the flag to false,
    // so the next true is a fresh key change. The reset itself relaunches the effect, which then
    // does nothing because the value is false.
    val hideKeyboard by state.hideKeyboard.asStateFlow().collectAsState()
    LaunchedEffect(
        key1 = hideKeyboard,
        block = {
            if (state.hideKeyboard.value) {
                keyboardController?.hide()
                state.hideKeyboard.value = false
            }
        }
    )
    // Because the field's value is collected from the flow, an external change such as the clear
    // button's reset to an empty string shows up in the field immediately.
    val textInput by universalSearchValue.asStateFlow().collectAsState()

    // The modifier order matters: focusRequester must be attached before onFocusChanged and the
    // tap handler for requestFocus to reach this node. The rounded dark background is drawn behind
    // the whole padded area.
    val baseModifier = Modifier
        .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 20.dp)
        .fillMaxWidth()
        .focusRequester(focusRequester)
        .onFocusChanged {
            // Gaining focus leaves the keyboard open. Losing focus hides the keyboard here
            // directly.
            if (!it.isFocused) {
                keyboardController?.hide()
            }
        }
        .pointerInput(Unit) {
            // A tap on the field requests focus, which runs the focus handler above.
            detectTapGestures(onTap = { focusRequester.requestFocus() })
        }
        .background(Color(AndroidColor.parseColor("#FF343434")), RoundedCornerShape(5.dp))
    // This interaction source only feeds the indicator line; the text field and the decoration box
    // each remember their own.
    val indicatorInteractionSource = remember { MutableInteractionSource() }
    val indicatorColors = TextFieldDefaults.colors(unfocusedTextColor = Color.White)
    // indicatorLine is drawn with a zero thickness both focused and unfocused, so the field shows
    // no underline. The height is fixed at 42 dp after that.
    val fieldModifier = with(TextFieldDefaults) {
        baseModifier.indicatorLine(
            enabled = true,
            isError = false,
            interactionSource = indicatorInteractionSource,
            colors = indicatorColors,
            focusedIndicatorLineThickness = 0.dp,
            unfocusedIndicatorLineThickness = 0.dp
        )
    }.height(42.dp)
    // The job is remembered across recompositions so that the next keystroke or the clear button
    // can cancel the search still in flight.
    var searchJob by remember { mutableStateOf<Job?>(null) }

    // onValueChange covers both typing and pasting. The search decision always uses the flow's
    // value, not newText directly.
    BasicTextField(
        value = textInput,
        onValueChange = { newText ->
            if (!newText.contains('\n')) {
                universalSearchValue.value = newText
            }
            searchJob?.cancel()
            // Search only once more than two characters are typed
            if (universalSearchValue.value.length > 2) {
                // Each qualifying keystroke starts its own coroutine on the IO dispatcher; the
                // previous one was cancelled above, so an older search cannot overwrite newer
                // results.
                searchJob = CoroutineScope(Dispatchers.IO).launch {
                    // The categories are fixed for every query. collectLatest abandons handling of
                    // an emission once a newer one arrives, so only the newest resource finishes
                    // updating the list.
                    searchQueryFn(
                        universalSearchValue.value,
                        listOf("Booking", "Customer", "ExpectedArrival"),
                        calendar
                    ).collectLatest { resource ->
                        if (resource is Resource.ApiResultSuccess) {
                            // The shared list is changed only on the main dispatcher because the
                            // LazyColumn reads it during composition.
                            withContext(Dispatchers.Main) {
                                // The list is cleared and rebuilt only on ApiResultSuccess. Other
                                // resource states leave the previous results on screen.
                                state.searchData.clear()
                                if (resource.data.results.isNotEmpty()) {
                                    // Each result group adds a header followed by its items
                                    for (result in resource.data.results) {
                                        // Each header string goes in just before its group's
                                        // items. This gives the list alternating String and
                                        // SearchResultItems runs, which the LazyColumn branches on
                                        // by type.
                                        state.searchData.add(
                                            if (result.type != "Customer") "Expected Arrival" else result.type
                                        )
                                        state.searchData.addAll(result.items)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // For example, after typing "abc" a search starts; deleting back to "ab" cancels
                // it above and empties the list here at once. An empty field behaves the same way.
                state.searchData.clear()
            }
        },
        modifier = fieldModifier,
        enabled = true,
        textStyle = TextStyle(color = Color.White, fontSize = 16.sp),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        singleLine = true,
        maxLines = 1,
        minLines = 1,
        interactionSource = remember { MutableInteractionSource() },
        cursorBrush = SolidColor(Color.White),
        decorationBox = { innerTextField ->
            val searchValue by universalSearchValue.asStateFlow().collectAsState()
            TextFieldDefaults.DecorationBox(
                value = searchValue,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = remember { MutableInteractionSource() },
                placeholder = { Text(text = "Search") },
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                },
                trailingIcon = {
                    val currentValue by universalSearchValue.asStateFlow().collectAsState()
                    if (currentValue.isNotEmpty()) {
                        // Shown only while the text is non-empty. The button resets the value
                        // straight in the flow, which bypasses onValueChange, so it must also
                        // cancel the running search and clear the results itself.
                        IconButton(onClick = {
                            universalSearchValue.value = ""
                            searchJob?.cancel()
                            state.searchData.clear()
                        }) {
                            Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                        }
                    }
                },
                colors = TextFieldDefaults.colors(
                    unfocusedContainerColor = Color(AndroidColor.parseColor("#FF343434"))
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
