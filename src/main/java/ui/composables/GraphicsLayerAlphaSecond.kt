package ui.composables

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerAlphaSecond(val holder: State<Float>) : Function1<GraphicsLayerScope, Unit> {
     /**
      * The holder is read on every layer update, so the offset follows the current state value.
      */
     fun applyGraphicsLayer(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.translationX = holder.value;
    }

    override fun invoke(p1: GraphicsLayerScope) {
        applyGraphicsLayer(p1)
    }
}
