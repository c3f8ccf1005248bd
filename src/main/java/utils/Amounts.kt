package utils

/** An amount as typed in the deposit form, with a point or a comma as the decimal separator; a bare separator is 0. */
fun parseAmount(text: String): Double = text.replace(',', '.').toDoubleOrNull() ?: 0.0
