/*
 * Describes a point by two integer positions, x and y.
 */
package com.renvirel.resdiaryplus.repository.models.restaurant_segment

interface ICoordinates {
    val x: Int
    val y: Int
}
