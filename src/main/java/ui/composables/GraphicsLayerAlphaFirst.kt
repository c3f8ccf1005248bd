package ui.composables

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerAlphaFirst(val holder: State<Float>) : Function1<GraphicsLayerScope, Unit> {
     /**
      * As a graphicsLayer block, this reads the state at layer time, so offset changes need no
      * recomposition.
      */
     fun applyGraphicsLayer(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.translationX = holder.value
    }

    override fun invoke(p1: GraphicsLayerScope) {
        applyGraphicsLayer(p1)
    }
}
