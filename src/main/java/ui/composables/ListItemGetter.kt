package ui.composables

private class ListItemGetter(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Always returns null; an out-of-range index still throws.
     */
    override fun invoke(index: Int): Any? {
        // the item is read, but no content type is given for it
        items[index]
        return null
    }
}
