/*
 * Keeps the string-keyed painters, meal drawables and colours for the table plan, each map held in
 * Compose state, alongside one framework Paint and a Boolean that starts false.
 */
package com.renvirel.resdiaryplus.models.tablePlan

import android.graphics.Paint
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.VectorPainter

class TablePlanViewStateModel {

    val listOfTableObjectPainters : MutableState<MutableMap<String,VectorPainter>> = mutableStateOf(mutableMapOf())
    val listOfMealDrawables : MutableState<MutableMap<String,VectorPainter>> = mutableStateOf(mutableMapOf())
    val listOfColours : MutableState<MutableMap<String, Color>> = mutableStateOf(mutableMapOf())
    /**
     * asFrameworkPaint exposes the android.graphics.Paint behind a Compose Paint, for native
     * canvas calls.
     */
    val nativePaint : Paint = androidx.compose.ui.graphics.Paint().asFrameworkPaint()
    var tablePlanViewInit: Boolean = false

    /**
     * putAll merges into the map already held: existing keys are overwritten and others kept, and
     * the state keeps the same map instance.
     */
    fun setListOfObjectPainters(listOfTableObjectPainters : Map<String,VectorPainter>){
        this.listOfTableObjectPainters.value.putAll(listOfTableObjectPainters)
    }

    fun setListOfMealDrawables(listOfMealDrawables : Map<String,VectorPainter>){
        this.listOfMealDrawables.value.putAll(listOfMealDrawables)
    }

    fun setListOfColors(listOfColours : Map<String,Color>){
        this.listOfColours.value.putAll(listOfColours)
    }

}
