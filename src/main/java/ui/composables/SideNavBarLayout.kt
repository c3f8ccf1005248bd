/*
 * Draws a vertical side navigation bar with two groups. The top group holds a bookings toggle and
 * a search toggle between dividers. The bottom group holds an unread-messages badge button and a
 * refresh area that shows the last sync text. The bar only reads the hoisted state holders, so a
 * change to any of them recomposes it, and every tap goes straight to a caller callback. getDp
 * converts the pixel height of the timeline into Dp for the refresh area.
 */
package ui.composables

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.status.ColorRes
import app.model.status.IconRes

/**
 * timeLineHeight is in pixels. The ButtonVisible states only choose each button's highlight, while
 * bookingsVisibleState and showUnallocatedBookingsIconState choose the bookings icon.
 */
@Composable fun SideNavBarLayoutComposable(
  modifier: Modifier,
  showMessageDialog: () -> Unit,
  timeLineHeight: MutableState < Int > ,
  bookingsVisibleState: MutableState < Boolean > ,
  bookingsButtonVisibleState: MutableState < Boolean > ,
  searchButtonVisibleState: MutableState < Boolean > ,
  showUnallocatedBookingsIconState: MutableState < Boolean > ,
  showMessagesDialogState: MutableState < Boolean > ,
  unreadMessagesState: MutableIntState,
  lastSyncText: MutableState < String > ,
  sideBookingListButtonTapped: () -> Unit,
  sideSearchButtonTapped: () -> Unit,
  refreshBookingsData: () -> Unit,
) {

  // The inner columns align to the top and bottom of this box, so the buttons sit at the top and
  // messages and refresh sit at the bottom, at whatever height the caller's modifier gives.
  Box(
    modifier = modifier
      .background(colorResource(ColorRes.sideNavBackground))
  ) {

    Column(
      modifier = Modifier.align(Alignment.TopCenter).background(colorResource(ColorRes.sideNavBackground))
    ) {

      // Each divider is a 1dp full-width box with the divider colour.
      Box(modifier = Modifier.height(height = 1.dp).fillMaxWidth().background(colorResource(ColorRes.sideNavDivider)))

      // Bookings Button
      IconButton(
        onClick = sideBookingListButtonTapped,
        modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().background(
          if (bookingsButtonVisibleState.value) colorResource(ColorRes.sideNavButtonSelected) else colorResource(ColorRes.sideNavBackground),
          RoundedCornerShape(2.dp)
        )
      ) {

        // Two flags give four icons. Visible with the unallocated flag false gives
        // bookingsVisible, and hidden with the flag true gives bookingsHiddenUnallocated.
        val bookingsBtnIcon = if (bookingsVisibleState.value) {
          if (showUnallocatedBookingsIconState.value) {
            painterResource(IconRes.bookingsVisibleUnallocated)
          } else {
            painterResource(IconRes.bookingsVisible)
          }
        } else {
          if (showUnallocatedBookingsIconState.value) {
            painterResource(IconRes.bookingsHiddenUnallocated)
          } else {
            painterResource(IconRes.bookingsHidden)
          }
        }

        val bookButton = bookingsBtnIcon
        // Color.Unspecified leaves the painter's own colours untinted, unlike the white tint used
        // on the other icons.
        Icon(
          painter = bookButton,
          contentDescription = "booking visibility",
          tint = androidx.compose.ui.graphics.Color.Unspecified
        )
      }

      Box(modifier = Modifier.height(height = 1.dp).fillMaxWidth().background(colorResource(ColorRes.sideNavDivider)))

      // Search Button
      IconButton(
        onClick = sideSearchButtonTapped,
        modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).background(
          if (searchButtonVisibleState.value) colorResource(ColorRes.sideNavButtonSelected) else colorResource(ColorRes.sideNavBackground),
          RoundedCornerShape(2.dp)
        ),
      ) {
        // The icon swaps on the same flag that highlights the button background.
        val searchBtn = if (searchButtonVisibleState.value) painterResource(IconRes.searchVisible) else painterResource(IconRes.searchHidden)
        Icon(
          painter = searchBtn,
          contentDescription = "search visibility",
          tint = androidx.compose.ui.graphics.Color.White
        )
      }

      Box(modifier = Modifier.height(height = 1.dp).fillMaxWidth().background(colorResource(ColorRes.sideNavDivider)))
    }

    Column(
      modifier = Modifier.align(Alignment.BottomCenter),
    ) {

      // Messages Button
      if (unreadMessagesState.intValue > 0) {
        // The button and its badge appear only while the unread count is above zero.
        IconButton(
          onClick = showMessageDialog,
          modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
          Box {
            Icon(
              painter = painterResource(IconRes.messageNotification),
              contentDescription = "message notification",
              tint = androidx.compose.ui.graphics.Color.White
            )
            // The badge is a 15dp circle shifted 8dp right and 7dp up from the icon's centre,
            // holding the count. The Compose Color is written out in full because
            // android.graphics.Color owns the short name here and only parses the hex string.
            Text(
              text = unreadMessagesState.intValue.toString(),
              modifier = Modifier.width(15.dp).height(15.dp).offset(8.dp, (-7).dp).align(Alignment.Center).background(
                androidx.compose.ui.graphics.Color(
                  Color.parseColor("#FF6F22")
                ),
                CircleShape
              ),
              color = androidx.compose.ui.graphics.Color.White,
              textAlign = TextAlign.Center
            )
          }
        }
      }

      Box(modifier = Modifier.height(height = 1.dp).fillMaxWidth().background(colorResource(ColorRes.sideNavDivider)))

      // The height is timeLineHeight converted from pixels, so 240 px at density 2.0 gives 120dp.
      // The refresh button, drawn by SideNavBarLayoutComposables.syncButtonLambda, sits at the
      // top, and the sync text sits 10dp above the bottom.
      Box(
        modifier = Modifier.height(getDp(timeLineHeight.value)).align(Alignment.CenterHorizontally)
      ) {
        // Refresh Button
        IconButton(
          onClick = refreshBookingsData,
          modifier = Modifier.align(Alignment.TopCenter),
          content = SideNavBarLayoutComposables.syncButtonLambda
        )
        Text(
          text = lastSyncText.value,
          modifier = Modifier.align(Alignment.BottomCenter).padding(
            bottom = 10.dp
          ),
          color = androidx.compose.ui.graphics.Color.White
        )
      }
    }
  }

}


/**
 * Int.toDp in the current Density divides pixels by the density. The function must run during
 * composition to read LocalDensity.
 */
@Composable fun getDp(i: Int) = with(LocalDensity.current) { i.toDp() }
