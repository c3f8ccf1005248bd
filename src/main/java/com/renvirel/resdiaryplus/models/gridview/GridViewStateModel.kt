/*
 * Holds drawing state for a grid view: an init flag, one android.graphics.Paint from
 * asFrameworkPaint, and three string-keyed maps of painters and colours held in Compose state.
 */
package com.renvirel.resdiaryplus.models.gridview

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.painter.Painter

class GridViewStateModel {
    var gridViewInit = false
    val nativePaint = Paint().asFrameworkPaint()

    val listOfGridViewPainters = mutableStateOf(mutableMapOf<String, Painter>())
    val listOfMealStatusDrawables = mutableStateOf(mutableMapOf<String, Painter>())
    val listOfColours = mutableStateOf(mutableMapOf<String, Color>())

    /**
     * Each setter merges with putAll, so an existing key gets the new value and the state keeps
     * the same map reference.
     */
    fun setListOfColors(listOfColours: Map<String, Color>) {
        this.listOfColours.value.putAll(listOfColours)
    }

    fun setListOfGridViewPainters(listOfTableObjectPainters: Map<String, Painter>) {
        listOfGridViewPainters.value.putAll(listOfTableObjectPainters)
    }

    fun setListOfMealStatusDrawables(listOfMealDrawables: Map<String, Painter>) {
        listOfMealStatusDrawables.value.putAll(listOfMealDrawables)
    }
}
