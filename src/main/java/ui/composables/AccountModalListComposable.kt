/*
 * Draws the body of an account bottom sheet: a header with a title and the user's name, then two
 * tappable rows split by a divider. Both rows take the same path. A tap launches a coroutine that
 * hides the sheet passed in as drawerState. When that job ends, the row writes to the caller's
 * MutableState flags, but only if the sheet is no longer visible. The flags belong to the caller,
 * so these writes are how the sheet reports back.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because SheetState and rememberModalBottomSheetState are marked with
 * ExperimentalMaterial3Api.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountModalListComposable(
    isLoading: MutableState<Boolean> = mutableStateOf(false),
    userName: MutableState<String> = mutableStateOf(""),
    isSignedIn: MutableState<Boolean> = mutableStateOf(false),
    signInLabel: MutableState<String>? = mutableStateOf(""),
    drawerState: SheetState = rememberModalBottomSheetState(),
    showSignInError: MutableState<Boolean> = mutableStateOf(false),
    onSignOut: () -> Unit = {}
) {
    // SheetState.hide() is a suspending call and click lambdas are not, so both rows launch it in
    // this scope, which is tied to this composable.
    val coroutineScope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxWidth()) {
        // The clip rounds only the top two corners by 20 dp, and zero elevation draws no shadow
        // under the header.
        TopAppBar(
            modifier = Modifier
                .fillMaxWidth().clip(RoundedCornerShape(topStart = 20.dp,
                    topEnd = 20.dp)),
            backgroundColor = colorResource(ResIdsPrimary.backgroundColor),
            elevation = 0.dp,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    "Account",
                    modifier = Modifier.padding(start = 20.dp).align(Alignment.CenterStart),
                    style = TextStyle(
                        fontSize = 16.sp
                    )
                )
                Row(modifier = Modifier.padding(end = 20.dp).align(Alignment.CenterEnd)) {
                    Icon(
                        painterResource(ResIdsSecondary.userIcon),
                        "user icon",
                        modifier = Modifier.padding(end = 10.dp)
                    )
                    // Reading userName.value here makes the header recompose whenever the caller
                    // changes the name.
                    Text(userName.value,
                        style = TextStyle(
                            fontSize = 16.sp
                        )
                    )
                }
            }
        }

        Column {
            // A null signInLabel shows as an empty string, and the row stays clickable.
            Text(
                signInLabel?.value ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Unspecified)
                    .clickable {
                        (coroutineScope.launch {
                            drawerState.hide()
                        }).invokeOnCompletion {
                            // invokeOnCompletion also fires when the hide job is cancelled, so
                            // this check leaves the flags untouched unless the sheet really ended
                            // up hidden.
                            if(!drawerState.isVisible) {
                                // A tap on this row sets signed-in to false, raises the sign-in
                                // error flag and clears loading.
                                isSignedIn.value = false
                                showSignInError.value = true
                                isLoading.value = false
                            }
                        }
                    }
                    .padding(20.dp),
                style = TextStyle(
                    fontSize = 16.sp
                )
            )
            // This is a 2 dp full-width divider drawn in the header's background colour.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(colorResource(ResIdsPrimary.backgroundColor)),
            )
            Text(
                "Sign out",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Unspecified)
                    .clickable {
                        // onSignOut runs as soon as the row is tapped, before the hide starts. It
                        // runs even if the hide is later cancelled.
                        onSignOut()
                        (coroutineScope.launch {
                            drawerState.hide()
                        }).invokeOnCompletion {
                            // This uses the same visibility check as the row above, but only
                            // loading and signed-in are cleared here. showSignInError keeps
                            // whatever value it had.
                            if(!drawerState.isVisible) {
                                isLoading.value = false
                                isSignedIn.value = false
                            }
                        }
                    }
                    .padding(20.dp),
                style = TextStyle(
                    fontSize = 16.sp
                )
            )
        }

    }
}
