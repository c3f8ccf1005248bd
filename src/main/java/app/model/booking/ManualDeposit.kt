/*
 * Describes a manually entered deposit. Its id is nullable, and its text field is named
 * descriptions.
 */
package app.model.booking

interface ManualDeposit {
    val id: Int?
    val manualDeposit: Boolean
    val amount: Double
    val descriptions: String
}
