/*
 * Composable content lambdas are kept as values of one object, so each lambda is built once and
 * the same instance is passed as RowScope content on every recomposition. One value is a white
 * text label, and the other four are icons that differ only in their drawable resource.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.model.status.IconRes

// Shared Compose lambdas hosted by an object singleton.
internal object MainComposableSingletons {
    /**
     * Draws the label "Today" in white at 16 sp.
     */
    val todayLambda: @Composable RowScope.() -> Unit = {
        Text(
            "Today",
            style = TextStyle(color = Color.White, fontSize = 16.sp)
        )
    }

    /**
     * An unspecified tint draws the drawable in its own colors rather than in the current content
     * color. All four icons share the description "menu button", so a lookup by that description
     * matches each of them.
     */
    val menuButtonLambda2: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(IconRes.firstMenuIcon),
            contentDescription = "menu button",
            tint = Color.Unspecified
        )
    }

    /**
     * The same icon as above, using the second menu drawable.
     */
    val menuButtonLambda3: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(IconRes.secondMenuIcon),
            contentDescription = "menu button",
            tint = Color.Unspecified
        )
    }

    /**
     * The same icon as above, using the third menu drawable.
     */
    val menuButtonLambda4: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(IconRes.thirdMenuIcon),
            contentDescription = "menu button",
            tint = Color.Unspecified
        )
    }

    /**
     * The same icon as above, using the fourth menu drawable.
     */
    val menuButtonLambda5: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(IconRes.fourthMenuIcon),
            contentDescription = "menu button",
            tint = Color.Unspecified
        )
    }
}
