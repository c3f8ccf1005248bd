/*
 * Picks the fonts whose weight and style best fit a request. Fonts that match both weight and
 * style win outright. Otherwise the candidates are narrowed to the requested style, or to all
 * fonts when none has it, and one weight is chosen by searching in a direction that depends on the
 * requested weight. Every font with the chosen weight is returned, and an empty input list gives
 * an empty result.
 */
package font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

internal class FontMatcher {
    fun matchFont(fontList: List<Font>, fontWeight: FontWeight, fontStyle: FontStyle): List<Font> {
        val exactMatches = fontList.filter { it.weight == fontWeight && it.style == fontStyle }
        if (exactMatches.isNotEmpty()) {
            return exactMatches
        }

        // Fall back to all fonts when none has the requested style
        val styleMatches = fontList.filter { it.style == fontStyle }.ifEmpty { fontList }

        // Below W400 the nearest lighter weight wins, else the nearest heavier one; for example,
        // W300 against W100, W200 and W600 picks W200.
        return if (fontWeight < FontWeight.W400) {
            // Closest lighter weight first, then closest heavier weight
            var below: FontWeight? = null
            var above: FontWeight? = null
            for (font in styleMatches) {
                val weight = font.weight
                if (weight < fontWeight) {
                    if (below == null || weight > below) {
                        below = weight
                    }
                } else if (weight <= fontWeight) {
                    // Reached only on an equal weight, which can happen when the style fell back
                    // to all fonts; it settles both sides and stops scanning.
                    above = weight
                    below = weight
                    break
                } else if (above == null || weight < above) {
                    above = weight
                }
            }
            val bestWeight = below ?: above
            styleMatches.filter { it.weight == bestWeight }
        } else if (fontWeight > FontWeight.W500) {
            // Closest heavier weight first, then closest lighter weight
            var below: FontWeight? = null
            var above: FontWeight? = null
            for (font in styleMatches) {
                val weight = font.weight
                if (weight < fontWeight) {
                    if (below == null || weight > below) {
                        below = weight
                    }
                } else if (weight <= fontWeight) {
                    above = weight
                    below = weight
                    break
                } else if (above == null || weight < above) {
                    above = weight
                }
            }
            // Above W500 the nearest heavier weight wins, else the nearest lighter one; for
            // example, W700 against W400 and W900 picks W900.
            val bestWeight = above ?: below
            styleMatches.filter { it.weight == bestWeight }
        } else {
            // Requested weight lies between W400 and W500: search up to W500 first
            val upperLimit = FontWeight.W500
            var below: FontWeight? = null
            var above: FontWeight? = null
            for (font in styleMatches) {
                val weight = font.weight
                // Weights above W500 are ignored in this pass, so the nearest heavier weight up to
                // W500 wins, then the nearest lighter one. For example, W450 against W300, W500
                // and W700 picks W500, and against W300 and W700 it picks W300.
                if (weight <= upperLimit) {
                    if (weight < fontWeight) {
                        if (below == null || weight > below) {
                            below = weight
                        }
                    } else if (weight <= fontWeight) {
                        below = weight
                        above = weight
                        break
                    } else if (above == null || weight < above) {
                        above = weight
                    }
                }
            }
            val bestWeight = above ?: below
            var result = styleMatches.filter { it.weight == bestWeight }

            // This is empty only when no candidate weighs W500 or less; the second pass then takes
            // the lightest weight at or above W500.
            if (result.isEmpty()) {
                // Nothing up to W500, so search from W500 upwards
                val lowerLimit = FontWeight.W500
                var lowerBelow: FontWeight? = null
                var lowerAbove: FontWeight? = null
                for (font in styleMatches) {
                    val weight = font.weight
                    if (weight >= lowerLimit) {
                        if (weight < fontWeight) {
                            if (lowerBelow == null || weight > lowerBelow) {
                                lowerBelow = weight
                            }
                        } else if (weight <= fontWeight) {
                            lowerBelow = weight
                            lowerAbove = weight
                            break
                        } else if (lowerAbove == null || weight < lowerAbove) {
                            lowerAbove = weight
                        }
                    }
                }
                val fallbackWeight = lowerAbove ?: lowerBelow
                result = styleMatches.filter { it.weight == fallbackWeight }
            }
            result
        }
    }
}
