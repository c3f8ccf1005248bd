/*
 * Keeps composable lambdas for the charge card dialog as object properties, so each lambda is
 * created once and the same instance is passed on every use. The title lambda draws fixed white
 * text centred across the full width. chargeCardIconLambda places that title lambda inside a
 * TopAppBar whose background colour is read from resources. The two RowScope lambdas supply the
 * cancel and confirm button labels.
 */
package ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.renvirel.resdiaryplus.R
import androidx.compose.ui.graphics.Color

/**
 * this contains singletons of PaymentExtraChargeCardDialog
 */
object PaymentExtraChargeCardDialogSingletons
{
    val chargeCardTitleLambda: @Composable () -> Unit = @Composable {
        // The full-width Box lets Center alignment put the text in the middle of the bar rather
        // than at its start.
        Box(modifier = Modifier.fillMaxWidth()){
            Text(
                text = "Charge Card",
                color = Color.White,
                modifier = Modifier.align(Alignment.Center))
        }
    }

    /** top bar of the dialog, showing the title above */
    @OptIn(ExperimentalMaterial3Api::class)
    val chargeCardIconLambda: @Composable () -> Unit = @Composable {
        TopAppBar(
            title = chargeCardTitleLambda,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colorResource(
                    id = R.color.top_bar_background)))
    }

    // The RowScope receiver lets these lambdas serve as content for Row-based slots such as
    // Material3 button content.
    val cancelButtonLambda: @Composable RowScope.() -> Unit = @Composable {
        Text(text = "CANCEL")
    }

    val confirmButtonLambda: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(id = R.string.confirm_button))
    }

}
