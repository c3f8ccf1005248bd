package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.status.ColorRes

/**
 * Any count of zero or below is treated as read: the read background is used and no count is
 * shown.
 */
@Composable
fun MessagesNotificationBannerComposable(nbMessages: Int = 1, onClick: () -> Unit = {}) {
  Box(
      modifier =
          Modifier.fillMaxWidth()
              .height(70.dp)
              .defaultMinSize(minHeight = 100.dp)
              .background(
                  colorResource(
                      if (nbMessages > 0) ColorRes.bannerUnreadBackground
                      else ColorRes.bannerReadBackground))) {
        // The count is shown only when positive. For example, 3 gives "Messages ( 3 )" and 0 gives
        // "Messages " with a trailing space.
        Text(
            text =
                "Messages " +
                    if (nbMessages > 0) {
                      "( $nbMessages )"
                    } else {
                      ""
                    },
            modifier = Modifier.padding(start = 20.dp).align(Alignment.CenterStart),
            color = Color.White,
            fontSize = 20.sp, fontWeight = FontWeight.Bold)

        // The box places the label at the start and this button at the end, both vertically
        // centred. The button content comes from a shared singleton lambda.
        Button(
            onClick = { onClick() },
            modifier =
                Modifier.align(Alignment.CenterEnd)
                    .padding(top = 10.dp, end = 10.dp, bottom = 10.dp),
            shape = RoundedCornerShape(4.dp),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = colorResource(ColorRes.bannerButtonBackground)),
            content = MessagesBannerSingletons.buttonContentLambda)
      }
}
