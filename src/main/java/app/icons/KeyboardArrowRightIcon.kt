/*
 * Supplies a right-pointing chevron as an extension property on the material icon set. The getter
 * builds a 24 by 24 vector with autoMirror set, so right-to-left layouts flip it. It keeps the
 * vector in its own file-private cache and returns it on later reads.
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

val Icons.AutoMirrored.Filled.KeyboardArrowRight: ImageVector
    get() {
        if (icon != null) {
            return icon!!
        }
        val _v = ImageVector.Builder(
            name = "AutoMirrored.Filled.KeyboardArrowRight",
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
                moveTo(8.59f, 16.59f)
                lineTo(13.17f, 12.0f)
                lineTo(8.59f, 7.41f)
                lineTo(10.0f, 6.0f)
                // From (10, 6) this reaches (16, 12), the chevron's tip. The next steps reach (10,
                // 18) and then (8.59, 16.59), the start point, before close.
                lineToRelative(6.0f, 6.0f)
                lineToRelative(-6.0f, 6.0f)
                lineToRelative(-1.41f, -1.41f)
                close()
            }
        }.build()

        icon = _v
        return _v
    }
