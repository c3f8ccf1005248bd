/*
 * Sets a graphics layer's alpha from a Compose State, read inside the block so alpha changes
 * redraw the layer without recomposition.
 */
package ui.composables

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaGraphicsLayerBlock(private val alphaState: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        applyGraphicsLayer(graphicsLayer)
    }

    private fun applyGraphicsLayer(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alphaState.value
    }
}
