/*
 * Maps one Int id to another Int, without suspending or LiveData.
 */
package app.repository

interface IdConverter {

    fun convertId(id: Int) : Int

}
