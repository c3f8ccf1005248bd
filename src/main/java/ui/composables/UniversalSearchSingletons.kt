/*
 * Provides the fixed pieces of a universal search field and a cart button: the title text, the
 * leading and trailing search icons, and the cart image. Each private object holds one composable
 * lambda, and the companion wraps each lambda once with composableLambdaInstance so callers share
 * one instance per piece. The title, its color and the icon descriptions are looked up through
 * stringResource and colorResource at composition time, so they follow the current resources.
 */
package ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.model.status.ColorRes
import app.model.status.IconRes
import app.model.status.ResIdsTertiary
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

class UniversalSearchSingletons {
    companion object {
        val instance = UniversalSearchSingletons()

        val searchTitleLambda = composableLambdaInstance(-1491354667, false, SearchTitleLambda.instance)
        val searchLeadingIconLambda = composableLambdaInstance(-2049338730, false, SearchLeadingIconLambda.instance)
        val searchTrailingIconLambda = composableLambdaInstance(-399739796, false, SearchTrailingIconLambda.instance)
        val cartButtonIconLambda = composableLambdaInstance(732645890, false, CartButtonIconLambda.instance)
    }

    private object SearchTitleLambda {
        /**
         * maxLines = 1 keeps a long title on a single line instead of letting it wrap.
         */
        val instance: @Composable () -> Unit = {
            Text(text = stringResource(ResIdsTertiary.search_title), color = colorResource(ColorRes.search_title_text),
                fontSize = 16.sp, maxLines = 1
            )
        }
    }

    private object SearchLeadingIconLambda {
        /**
         * Color.Unspecified keeps the icon's own colors. The trailing icon below does the same.
         */
        val instance: @Composable () -> Unit = {
            Icon(painter = painterResource(IconRes.ic_search_leading), contentDescription = stringResource(ResIdsTertiary.search_icon_description),
                tint = Color.Unspecified)
        }
    }

    /**
     * Reuses the leading icon's content description; only the drawable differs.
     */
    private object SearchTrailingIconLambda {
        val instance: @Composable () -> Unit = {
            Icon(painter = painterResource(IconRes.ic_search_trailing), contentDescription = stringResource(ResIdsTertiary.search_icon_description),
                tint = Color.Unspecified)
        }
    }

    //lambda-4
    private object CartButtonIconLambda {
        /**
         * Modifier.align(Alignment.CenterVertically) is available only inside RowScope, which is
         * why this lambda takes that receiver. ContentScale.Fit scales the drawer drawable to fit
         * while keeping its aspect ratio.
         */
        val instance: @Composable RowScope.() -> Unit = {
            val modifier =  Modifier.align(Alignment.CenterVertically)
            Image(painter = painterResource(IconRes.ic_drawer), contentDescription = "Cart button icon",
                modifier = modifier,
                contentScale = ContentScale.Fit)
        }
    }
}
