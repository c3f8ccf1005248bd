package ui.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.model.status.ResIdsSecondary

object CustomerDetailLambdas {

    /**
     * The contentDescription gives screen readers a label for this icon.
     */
    val closeIconLambda: @Composable () -> Unit = {
         Icon(
            painter = painterResource(id = ResIdsSecondary.closeIcon),
            contentDescription = "country code modal close",
            tint = t0.q0_2.b.j()
        )
    }

    val modalContentLambda: @Composable (content: @Composable () -> Unit) -> Unit  = { content ->
        val visualTransformation = VisualTransformation.None
        val interactionSource = remember { MutableInteractionSource() }
        X.R1_2.a.b(
            "test",
            content,
            true,
            true,
            visualTransformation,
            interactionSource,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            X.R1_2.a.g(
                10.dp,
                10.dp,
                10.dp,
                10.dp
            ),
            null
        )
    }
}
