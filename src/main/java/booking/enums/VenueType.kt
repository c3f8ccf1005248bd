/*
 * Two venue kinds, Restaurant and Hotel, with no attached data.
 */
package booking.enums

enum class VenueType{
    Restaurant, Hotel

}
