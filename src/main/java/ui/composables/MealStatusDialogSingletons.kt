/*
 * Exposes the meal status dialog's close icon content through one shared reference.
 */
package ui.composables

internal object MealStatusDialogSingletons {
    val closeIconContent = MealStatusCloseIconContent
}
