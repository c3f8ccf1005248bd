/*
 * Groups several SearchResult2 entries into a single read-only results list.
 */
package app.search

interface SearchResults {
    val results: List<SearchResult2>
}
