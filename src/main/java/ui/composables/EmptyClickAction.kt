/*
 * A singleton no-op click handler, so every caller that passes it as onClick shares one object.
 */
package ui.composables

object EmptyClickAction : ()-> Unit { override fun invoke() {} }
