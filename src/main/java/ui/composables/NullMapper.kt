package ui.composables


// Maps every list item to a null content type
object NullMapper : Function1<Any?, Nothing?>
{
    /**
     * Returns null for every key, including null.
     */
    override fun invoke(crudKey: Any?) = null
}
