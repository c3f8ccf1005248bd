package common

import com.renvirel.resdiaryplus.R

/** String resources shared by the customer screens. */
object CommonStrings {
    val countryCodeLabel = R.string.country_code_label
}
