package com.renvirel.resdiaryplus.models.renteVex

import layout.Position

data class Coordinates(
    var entityId: Long = 0L,
    override var x: Int = 0,
    override var y: Int = 0
) : Position {

    /**
     * Copies only x and y, so entityId stays 0L.
     */
    constructor(coordinates: Position): this(x = coordinates.x, y = coordinates.y)
}
