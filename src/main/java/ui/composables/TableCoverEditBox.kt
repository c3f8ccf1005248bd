/*
 * Draws a small floating editor for a booking's cover count at a pixel offset, plus a Euclidean
 * distance helper. The caller owns all shared state: coversText holds the count being edited,
 * showCoverEditsBox is cleared by Update, isUpdatingBooking is raised when a booking is present,
 * and editTableBoxPosition receives the box's window position after each layout. The minus and
 * plus buttons only change coversText. The booking changes only on Update, and only when the count
 * differs from its partySize; then partySize is assigned and updateBookingFromGridView is called.
 */
package ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.renvirel.resdiaryplus.R
import app.model.booking.Booking

@Composable
fun TableCoverEditBox(
	isUpdatingBooking: MutableState<Boolean>,
	booking: Booking?,
	showCoverEditsBox: MutableState<Boolean>,
	alpha: Float,
	position: Offset,
	editTableBoxPosition: MutableState<Offset>,
	coversText: MutableState<String>,
	updateBookingFromGridView: (Booking?) -> Unit
) {

	val triangleIcon = ImageVector.vectorResource(R.drawable.triangle)

	// Converts a pixel value to dp using the current screen density
	@Composable
	fun getDp(px: Float): Dp {
		return with(LocalDensity.current) { px.toDp() }
	}


	// position is in pixels but offset takes dp, so each axis goes through getDp; at density 2, x
	// = 200f px becomes 100.dp.
	val tableBoxPosition = Modifier
		.offset(getDp(position.x), getDp(position.y))



	// The box is fixed at 80 by 80 dp, with zIndex 10 so it draws above siblings that have a lower
	// z. Every layout pass overwrites editTableBoxPosition with the box's top-left corner in
	// window coordinates.
	val editsTableBox = tableBoxPosition
		.height(80.dp)
		.width(80.dp)
		.zIndex(10f)
		.alpha(alpha)
		.onGloballyPositioned { coordinates ->
			//This computes the placement 0f the dialog
			editTableBoxPosition.value = coordinates.positionInWindow()
		}
		.background(color = Color.Transparent)


	Column(modifier = editsTableBox) {

		// The white panel takes 70% of the 80dp height (56dp), leaving the rest for the triangle
		// pointer below it.
		val editTableBox = Modifier
			.background(color = Color.White, shape = RoundedCornerShape(5.dp))
			.fillMaxWidth()
			.fillMaxHeight(fraction = 0.7f)

		Column(modifier = editTableBox) {

			val editTableBoxInside = Modifier
				.fillMaxHeight()
				.fillMaxWidth()

			Column(modifier = editTableBoxInside) {

				val boxButtonInside = Modifier
					.fillMaxWidth()
					.padding(2.dp)

				Row(
					modifier = boxButtonInside,
					horizontalArrangement = Arrangement.SpaceEvenly
				) {

					val btnLeft = Modifier
						.align(Alignment.CenterVertically)
						.padding(2.dp)
						.background(color = Color.White, shape = RoundedCornerShape(25))
						.width(20.dp)
						.height(20.dp)


					val buttonLeftColors = ButtonDefaults.textButtonColors(
						contentColor = Color.Black,
					)


					// coversText must hold a decimal integer, or parseInt throws. The count is
					// floored at 1: "1" gives 0, which is coerced back to "1".
					Button(
						onClick = {
							coversText.value = (Integer.parseInt(coversText.value) - 1).coerceAtLeast(1).toString()
						},
						modifier = btnLeft,
						colors = buttonLeftColors,
						contentPadding = PaddingValues(0.dp),

						) {
						Text(
							text = "-",
							textAlign = TextAlign.Center,
							fontSize = 20.sp,
							modifier = Modifier
								.width(10.dp)
								.height(10.dp)
						)
					}


					val textNumber = Modifier
						.align(Alignment.CenterVertically)


					Text(
						text = coversText.value,
						modifier = textNumber,
					)


					val btnRight = Modifier
						.align(Alignment.CenterVertically)
						.background(color = Color.White, shape = RoundedCornerShape(25))
						.width(20.dp)
						.height(20.dp)


					val btnRightColors = ButtonDefaults.buttonColors(
						containerColor = Color.White,
					)


					// There is no upper bound here, so "7" simply becomes "8".
					Button(
						onClick = {
							coversText.value = (Integer.parseInt(coversText.value) + 1).toString()
						},
						modifier = btnRight,
						colors = btnRightColors,
						contentPadding = PaddingValues(0.dp),

						) {
						Text(
							text = "+",
							textAlign = TextAlign.Center,
							fontSize = 20.sp,
							modifier = Modifier
								.width(10.dp)
								.height(10.dp)
						)
					}


				}


				val btnRightBookingRequest = Modifier
					.padding(3.dp)
					.background(color = Color.White, shape = RoundedCornerShape(1))
					.height(20.dp)
					.fillMaxWidth()
					.align(Alignment.CenterHorizontally)


				val buttonBookRequestColors = ButtonDefaults.buttonColors(
					containerColor = Color.White,
				)


				Button(
					onClick = {
						booking?.let {

							isUpdatingBooking.value = true


							// Only a changed count reaches the callback: with partySize 4 and
							// coversText "4" nothing is sent, while "5" sets partySize to 5 on the
							// same booking object before passing it on.
							if (it.partySize != Integer.parseInt(coversText.value)) {
								it.partySize = Integer.parseInt(coversText.value)
								updateBookingFromGridView(it)
							}


						}



						showCoverEditsBox.value = false
					},
					modifier = btnRightBookingRequest,
					colors = buttonBookRequestColors,
					contentPadding = PaddingValues(0.dp),

					) {
					Text(
						text = "Update",
						textAlign = TextAlign.Center,
						fontSize = 20.sp,
						modifier = Modifier
							.width(10.dp)
							.height(10.dp)
					)
				}

			}


		}


		// The -2dp vertical offset pulls the triangle up so it overlaps the panel's bottom edge,
		// centred horizontally beneath it.
		val icon = Modifier
			.offset(0.dp, (-2).dp)
			.height(20.dp)
			.width(50.dp)
			.align(Alignment.CenterHorizontally)

		Image(
			imageVector = triangleIcon,
			contentDescription = "triangle",
			modifier = icon,
		)
	}


}

/**
 * Returns the straight-line distance between (x1, y1) and (x2, y2), with both x values passed
 * first. For (0, 3, 0, 4): dx = -3 and dy = -4, so the result is 5.
 */
internal fun distanceBetween(x1: Float, x2: Float, y1: Float, y2: Float): Float {
	val dx: Float = x1 - x2
	val dy: Float = y1 - y2
	return StrictMath.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
}
