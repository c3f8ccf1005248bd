/*
 * Shows a full-screen modal for choosing a phone country code from a list narrowed by a search
 * field. countries is the full source list, and shownCountries is the filtered copy the list
 * renders; it is rebuilt each time the search text changes. The code relies on phoneType being
 * non-null while a choice is pending. Picking a row reports the code through onSelect with that
 * phone type and the mode, then sets phoneType to null, and the close button also sets it to null.
 * Taps that land outside a row are absorbed by no-op click handlers.
 */
package ui.composables

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.R
import app.booking.model.PhoneCountry
import app.bookings.viewstate.CustomerDetailsState
import app.model.status.MealStatus

/**
 * Every parameter has a default, so the composable can be called with no arguments. With the
 * default empty countries no rows are rendered, and the default onSelect ignores the choice.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryCodeModalComposable(
    countries: SnapshotStateList<PhoneCountry> = mutableStateListOf(),
    phoneType: MutableState<CustomerDetailsState.PhoneType?> = remember { mutableStateOf(null) },
    onSelect: (String, CustomerDetailsState.PhoneType, MealStatus.Mode) -> Unit = { _, _, _ -> },
    mode: MealStatus.Mode = MealStatus.Mode.FULL_BOOKING_MODE
) {
    // Holds the rows that are actually rendered, separate from countries so filtering never
    // changes the caller's list. It is remembered so it survives recomposition.
    val shownCountries = remember { mutableStateListOf<PhoneCountry>() }
    // Used as the key of the second effect below, so each change of the text restarts that effect
    // and rebuilds shownCountries.
    var searchText = remember { mutableStateOf("") }
    LaunchedEffect(Unit){
        shownCountries.clear()
        shownCountries.addAll(countries)
    }
    // Digits search by phone code, anything else by country name
    LaunchedEffect(searchText.value){
        // Cleared first so each run replaces the previous results instead of adding to them.
        shownCountries.clear()
        val filtered: List<PhoneCountry> = if(searchText.value.isNotEmpty()){
            // Only the first character picks the mode. "44" keeps countries whose code, as text,
            // contains 44, such as 44 or 440. "+44" starts with a non-digit and goes to the name
            // filter, and "4a" still takes the code path.
            if (searchText.value[0].isDigit()){
                countries.filter { it.phoneCode.toString().contains(searchText.value) }
            } else{
                // The true argument makes the name match ignore case, so "fr" and "FR" return the
                // same rows.
                countries.filter { it.name.contains(searchText.value,true) }
            }
        }else{
            // Empty text restores the whole list in its original order, and this includes the
            // first run with the initial empty value.
            countries
        }
        shownCountries.addAll(filtered)
    }

    // Backdrop swallows taps without a ripple
    Box(modifier = Modifier
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {}
        )
        .background(ComposeColor(Color.parseColor("#AB000000")))
        .fillMaxSize()
    ) {
        // The panel takes 80% of the backdrop's height and 30% of its width. Its own no-op
        // clickable absorbs taps on areas not covered by a row.
        Box(modifier = Modifier
            .align(Alignment.Center)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
            .background(colorResource(R.color.modal_background))
            .fillMaxHeight(0.8f)
            .fillMaxWidth(0.3f)
        ) {
            Column(modifier = Modifier
                .align(Alignment.Center)) {
                // Header band sized to a tenth of the panel's height, with the title centred and
                // the close button pinned to the right edge.
                Box(modifier = Modifier
                    .background(colorResource(R.color.modal_surface))
                    .fillMaxWidth()
                    .fillMaxHeight(0.1f)
                ){
                    Text(
                        text = "Select a Country Code",
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(10.dp)
                            .align(Alignment.Center),
                        style = TextStyle(color = ComposeColor.White, fontWeight = FontWeight.Bold)
                    )
                    // Clearing the phone type closes the modal
                    IconButton(
                        onClick = { phoneType.value = null },
                        modifier = Modifier
                            .padding(end = 20.dp)
                            .width(15.dp)
                            .height(15.dp)
                            .align(Alignment.CenterEnd)
                    ) {
                        Icon(
                            Icons.Default.Close,
                            contentDescription = null,
                        )
                    }
                }
                // Padding is applied before background, so the surface colour is inset by 20dp at
                // the sides and 35dp at the top and bottom, and the panel colour shows around it.
                Column(modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp, 35.dp, 20.dp, 35.dp)
                    .background(colorResource(R.color.modal_surface))
                ) {
                    Box(modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                    ) {
                        // Each keystroke writes searchText, which redraws the field and restarts
                        // the filtering effect above. The decoration box is given the same value
                        // so its placeholder appears only while the text is empty.
                        BasicTextField(
                            value = searchText.value,
                            onValueChange = {searchText.value = it},
                            modifier = Modifier
                                .background(ComposeColor.White, RoundedCornerShape(5.dp))
                                .wrapContentHeight()
                                .fillMaxWidth(),
                            textStyle = TextStyle(fontSize = 12.sp),
                            singleLine = true,
                            maxLines = 1,
                            cursorBrush = SolidColor(ComposeColor.Black),
                            decorationBox = { innerTextField ->
                                TextFieldDefaults.DecorationBox(
                                    value = searchText.value,
                                    innerTextField = innerTextField,
                                    enabled = true,
                                    singleLine = true,
                                    visualTransformation = VisualTransformation.None,
                                    interactionSource = remember { MutableInteractionSource() },
                                    placeholder = {
                                        Text(text = "Country Code")
                                    },
                                    leadingIcon = {
                                        Icon(
                                            Icons.Default.Search,
                                            contentDescription = null,
                                        )
                                    },
                                    colors = TextFieldDefaults.colors(unfocusedContainerColor = ComposeColor.White),
                                    contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                                        start = 10.dp,
                                        top = 10.dp,
                                        end = 10.dp,
                                        bottom = 10.dp
                                    )
                                )
                            }
                        )
                    }
                    // Renders shownCountries rather than countries, so the list always follows the
                    // current filter.
                    LazyColumn(modifier = Modifier.fillMaxWidth()
                    ){
                        items(shownCountries){ country ->
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .background(colorResource(R.color.modal_surface))
                                .clickable {
                                    // Selecting only applies while a phone type is pending
                                    (phoneType.value)?.let {
                                        // Sends the code with a leading plus sign, the phone type
                                        // that was pending and the mode this modal was given. It
                                        // reads the phone type through it, so the value captured
                                        // before clearing is the one reported.
                                        onSelect.invoke("+" + country.phoneCode.toString(), it, mode)
                                        // Cleared after the callback. Later taps on a row do
                                        // nothing until a caller sets phoneType again.
                                        phoneType.value = null
                                    }
                                }
                            ) {
                                // Each row shows the plus-prefixed code on one line and the
                                // country name beneath it; for example, a row with code 44 reads
                                // +44 and then the name.
                                Text(
                                    text = "+"+country.phoneCode.toString()+"\n"+country.name,
                                    modifier = Modifier
                                        .padding(10.dp)
                                        .align(Alignment.Center),
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(color = ComposeColor.White)
                                )
                            }
                            // A 1dp black divider follows every row, including the last one.
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp),
                                color = ComposeColor.Black
                            )
                        }
                    }
                }
            }
        }
    }
}
