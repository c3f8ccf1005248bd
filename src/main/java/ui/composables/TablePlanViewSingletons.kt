/*
 * Supplies shared composable content for a table plan view: two white-tinted "increase cover"
 * icons that differ only in their drawable, and a small white "Update" label. Each lambda lives in
 * a nested object and is wrapped once by composableLambdaInstance in the companion, with its
 * integer passed as the wrapper's key. Unlike the dialog content, these use the Material rather
 * than the Material 3 Icon and Text.
 */
package ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.model.status.IconRes
import androidx.compose.ui.graphics.Color

internal class TablePlanViewSingletons {
    companion object {
        val instance = TablePlanViewSingletons()

        val increaseCoverIconLambda = composableLambdaInstance(520902695, false, IncreaseCoverIconLambda.instance)
        val increaseCoverIcon2Lambda = composableLambdaInstance(2120328478, false, IncreaseCoverIcon2Lambda.instance)
        val updateButtonLambda = composableLambdaInstance(737589976, false, UpdateButtonLambda.instance)
    }

    object IncreaseCoverIconLambda {
        val instance: @Composable () -> Unit = {
            Icon(painter = painterResource(IconRes.ic_increase_cover), contentDescription =  "increase cover", tint = Color.White)
        }
    }

    object IncreaseCoverIcon2Lambda {
        val instance: @Composable () -> Unit = {
            Icon(painter = painterResource(IconRes.ic_increase_cover_alt), contentDescription =  "increase cover", tint = Color.White)
        }
    }

    object UpdateButtonLambda {
        /**
         * The RowScope receiver means this label can only be placed inside row content, such as a
         * button's. Its color and size come from a TextStyle rather than from direct Text
         * parameters.
         */
        val instance: @Composable RowScope.() -> Unit = {
            Text(
                text = "Update", style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp
                )
            )
        }
    }
}
