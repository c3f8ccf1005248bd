/*
 * Holds the restaurant modal's title content as a single shared lambda reference.
 */
package ui.composables

object RestaurantModalSingletons {
     val titleContent = RestaurantTitleBar
}
