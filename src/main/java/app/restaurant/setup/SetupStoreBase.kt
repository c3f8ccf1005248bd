/*
 * Open abstract base class with no members, meant for subclassing.
 */
package app.restaurant.setup

open abstract class SetupStoreBase {
}
