/*
 * Holds a bottom bar entry's title and integer icon, compared by value.
 */
package ui.composables

data class BottomBarItem (val title: String, val icon: Int)
