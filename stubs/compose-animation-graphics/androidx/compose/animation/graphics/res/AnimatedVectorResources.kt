// Stand-in for androidx.compose.animation:animation-graphics (not served here); no part of the app.
// The animation is not drawn: the painter paints nothing, so the screens around it run as they are.
package androidx.compose.animation.graphics.res

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

@ExperimentalAnimationGraphicsApi
@Composable
fun AnimatedImageVector.Companion.animatedVectorResource(id: Int): AnimatedImageVector =
    remember(id) { AnimatedImageVector(id) }

@ExperimentalAnimationGraphicsApi
@Composable
fun rememberAnimatedVectorPainter(animatedImageVector: AnimatedImageVector, atEnd: Boolean): Painter =
    remember(animatedImageVector) { ColorPainter(Color.Transparent) }
