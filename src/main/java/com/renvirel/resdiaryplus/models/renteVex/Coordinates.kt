/*
 * Mutable x/y point implementing ICoordinates. Copying from another ICoordinates takes only x and
 * y and leaves entityId at 0.
 */
package com.renvirel.resdiaryplus.models.renteVex

import com.renvirel.resdiaryplus.repository.models.restaurant_segment.ICoordinates

data class Coordinates(
    var entityId: Long = 0L,
    override var x: Int = 0,
    override var y: Int = 0
) : ICoordinates {

    constructor(coordinates: ICoordinates): this(x = coordinates.x, y = coordinates.y)
}
