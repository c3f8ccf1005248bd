/*
 * Supplies a left-pointing chevron as an extension property on the material icon set. The getter
 * builds a 24 by 24 vector with autoMirror set, so right-to-left layouts flip it. It stores the
 * vector in a file-private cache and returns that cached value on every later read.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var icon: ImageVector? = null

val Icons.AutoMirrored.Filled.KeyboardArrowLeft: ImageVector
    get() {
        if (icon != null) {
            return icon!!
        }
        val _v = ImageVector.Builder(
            name = "AutoMirrored.Filled.KeyboardArrowLeft",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(15.41f, 16.59f)
                lineTo(10.83f, 12.0f)
                // From (10.83, 12) this reaches (15.41, 7.41). The outline then runs to (14, 6),
                // (8, 12), (14, 18) and back to its start, giving a chevron tipped at x = 8.
                lineToRelative(4.58f, -4.59f)
                lineTo(14.0f, 6.0f)
                lineToRelative(-6.0f, 6.0f)
                lineToRelative(6.0f, 6.0f)
                lineToRelative(1.41f, -1.41f)
                close()
            }
        }.build()

        icon = _v
        return _v
    }
