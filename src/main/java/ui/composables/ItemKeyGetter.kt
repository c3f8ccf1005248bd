package ui.composables

/**
 * Content type of each item, which is always null.
 */
class ItemKeyGetter(private val data: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside the data list.
        data[index]
        return null
    }
}
