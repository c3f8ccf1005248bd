/*
 * Exposes one search result as an untyped, read-only list of items.
 */
package app.search

interface SearchResult2 {
    val items: List<Any>
}
