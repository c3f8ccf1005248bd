/*
 * Draws one entry of the user history row and derives the initials shown on its avatar. Each entry
 * stacks the full display name above a circular avatar image, with the initials from
 * abbreviateName centred over the avatar. Comparing usernames with state.selectedUser picks both
 * the avatar size and its drawable. Tapping the entry calls state.setSelectedUser with the same
 * index used to read state.users, so the caller must pass an index within that list.
 */
package app.ui.login

import androidx.compose.animation.core.animateSizeAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.bookings.viewstate.LoginState
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.stateModels.LoginStateModel
import androidx.compose.ui.graphics.Color

@Composable
fun UserHistoryRowItemComposable(
    state: LoginState = LoginStateModel(),
    index: Int
) {
    // Indexing throws if index is outside state.users, so this relies on the caller's bounds.
    val user = state.users[index]
    val selectedUser = state.selectedUser

    // The selected user's avatar is shown larger
    val size = if (selectedUser?.username == user.username) {
        60f
    } else {
        40f
    }

    // The float is later read as dp, so the avatar is 40dp normally and 60dp when selected.
    // animateSizeAsState eases between the two on each selection change instead of jumping.
    val animatedSize by animateSizeAsState(targetValue = Size(size, size), label = "")

    // The whole entry is the tap target. indication = null removes the visual press feedback, and
    // remember keeps one interaction source across recompositions.
    ConstraintLayout(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    state.setSelectedUser(index)
                }
            )
            .padding(
                start = 10.dp,
                bottom = 10.dp
            ),
    ) {

        val (avatarRef, nameRef, usernameRef) = createRefs()

        Image(
            modifier = Modifier
                .height(animatedSize.height.dp)
                .width(animatedSize.width.dp)
                .constrainAs(avatarRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Linking the avatar's top to the username text's bottom places the display
                    // name above the avatar.
                    top.linkTo(usernameRef.bottom)

                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                },
            painter = painterResource(
                id = if (state.selectedUser?.username == user.username) {
                    R.drawable.ic_blue_border_circle
                } else {
                    R.drawable.ic_user_history_circle
                }
            ),
            contentDescription = "none",
        )

        Text(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .constrainAs(nameRef) {
                    start.linkTo(avatarRef.start)
                    end.linkTo(avatarRef.end)
                    top.linkTo(avatarRef.top)
                    bottom.linkTo(avatarRef.bottom)

                    // The initials box is a fixed 40dp square centred on the avatar. It exactly
                    // covers the unselected avatar and sits in the middle of the 60dp selected
                    // one.
                    width = Dimension.value(40.dp)
                    height = Dimension.value(40.dp)
                },
            text = abbreviateName(user.displayName),
            color = Color.White,
            textAlign = TextAlign.Center,
        )

        Text(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .constrainAs(usernameRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)

                    width = Dimension.wrapContent
                    height = Dimension.value(20.dp)
                },
            text = user.displayName,
            color = Color.White,
        )
    }
}

fun abbreviateName(displayName: String): String {
    // Splitting on single spaces leaves empty pieces wherever spaces repeat, and the filter drops
    // them. Example: "ada  lovelace" gives ["ada", "", "lovelace"], which filters to two words and
    // returns "A L". Any third word is ignored, so "mary jane watson" gives "M J".
    return displayName.split(" ").filter { it.trim().isNotEmpty() }.let { indices ->
        // Names with fewer than two words yield fewer initials
        val firstInitial = indices.getOrNull(0)?.get(0)?.uppercaseChar() ?: return ""
        // An empty or all-space name already returned "" above. A single word such as "cher"
        // returns just "C" here.
        val secondInitial = indices.getOrNull(1)?.get(0)?.uppercaseChar() ?: return "$firstInitial"

        "$firstInitial $secondInitial"
    }
}
