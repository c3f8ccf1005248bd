/*
 * No-op (Boolean) -> Unit callback whose invoke drops its argument unread.
 */
package ui.composables

private object BooleanIgnoringAction : (Boolean) -> Unit {
    override fun invoke(input: Boolean) {}
}
