package ui.composables


// Applies the mapper to the list item at the given index
class IndexMapper(val mapper:Function1<Any?, Any?>,val list:List<Any?>):Function1<Int,Any?>
{
    /**
     * Reads list at call time and throws IndexOutOfBoundsException when the index is out of range.
     */
    override fun invoke(index:Int) = mapper(list[index])
}
