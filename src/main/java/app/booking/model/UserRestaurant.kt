/*
 * Links a restaurant's id and name to provider group and deployment ids.
 */
package app.booking.model

interface UserRestaurant {
    val id: Long
    val name: String
    val providerGroupId: Int
    val deploymentId: Int
}
