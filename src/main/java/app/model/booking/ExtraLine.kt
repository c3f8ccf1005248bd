/*
 * Picks an extra by ID, with a quantity and an override price, for the payment option types.
 */
package app.model.booking

interface ExtraLine {
    val extraId: Int
    val quantity: Int
    val overridePrice: Double
}
