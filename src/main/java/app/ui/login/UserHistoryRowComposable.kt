/*
 * Renders a horizontally scrolling row of known users for the login screen, with a "+" entry at
 * the end. The row reads state.users to decide how many items to lay out. It passes each user to
 * UserHistoryRowItemComposable together with its index, and gives the same LoginState to the
 * trailing entry, whose tap calls state.reset().
 */
package app.ui.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.bookings.viewstate.LoginState
import com.renvirel.resdiaryplus.models.stateModels.LoginStateModel

@Composable
fun UserHistoryRowComposable(
    state: LoginState = LoginStateModel(),
    modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        val userRowItems = createRef()

        LazyRow(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .constrainAs(userRowItems) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                    width = Dimension.fillToConstraints
                    // The row is pinned to the parent's top with a fixed 100dp height, while its
                    // width stretches between the parent's start and end constraints.
                    height = Dimension.value(100.dp)
                },
        ) {
            if (state.users.size > 0) {
                // One item per known user, followed by the "add user" item
                items(state.users.size + 1) { index ->
                    if (index < state.users.size) {
                        // Example: with three users, indices 0 to 2 render user items and index 3
                        // renders the "+" entry, so every index passed here is below users.size.
                        UserHistoryRowItemComposable(
                            state = state,
                            index = index
                        )
                    } else {
                        UserHistoryRowAddUser(state)
                    }
                }
            } else {
                // With no users the row still shows the "+" entry, so the row is never empty.
                items(1) {
                    UserHistoryRowAddUser(state)
                }
            }
        }
    }
}

// The last entry of the row: tapping it clears the entered user so a new one can log in.
@Composable
fun UserHistoryRowAddUser(state: LoginState) {
    Text(
        text = "+",
        color = Color.White,
        modifier = Modifier.clickable { state.reset() }
    )
}
