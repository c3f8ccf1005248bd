package localecountry

import java.util.Locale

/**
 * Maps this locale's country code to a [Country].
 */
public fun Locale.toCountry(): Country = Country.fromCode(this.country)
