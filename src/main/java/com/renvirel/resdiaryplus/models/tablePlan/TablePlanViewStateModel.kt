package com.renvirel.resdiaryplus.models.tablePlan

import android.graphics.Paint
import b0.l1_2
import b0.m0_2
import t0.O_2
import t0.q0_2
import x0.t_2

class TablePlanViewStateModel {

    /**
     * Each holder starts with its own empty map. The setters below add to that map in place rather
     * than replacing it.
     */
    val listOfTableObjectPainters : m0_2<MutableMap<String,t_2>> = l1_2.k(mutableMapOf(), null, 2, null)
    val listOfMealDrawables : m0_2<MutableMap<String,t_2>> = l1_2.k(mutableMapOf(), null, 2, null)
    val listOfColours : m0_2<MutableMap<String, q0_2>> = l1_2.k(mutableMapOf(), null, 2, null)
    val nativePaint : Paint = O_2.a().j()
    var tablePlanViewInit: Boolean = false

    /**
     * Merges into the map: existing keys absent from the argument are kept, and matching keys are
     * overwritten.
     */
    fun setListOfObjectPainters(listOfTableObjectPainters : Map<String,t_2>){
        this.listOfTableObjectPainters.value.putAll(listOfTableObjectPainters)
    }

    fun setListOfMealDrawables(listOfMealDrawables : Map<String,t_2>){
        this.listOfMealDrawables.value.putAll(listOfMealDrawables)
    }

    fun setListOfColors(listOfColours : Map<String,q0_2>){
        this.listOfColours.value.putAll(listOfColours)
    }

}
