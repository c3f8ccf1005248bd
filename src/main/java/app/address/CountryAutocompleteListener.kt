/*
 * Declares callbacks for a selected country or address suggestion, with an optional edit distance.
 */
package app.address

interface CountryAutocompleteListener {
    fun onCountrySelected(country: String)
    fun onAddressSuggestionSelected(
        country: String,
        autocompleteResultSelected: Boolean,
        editDistance: Int?
    )
}
