package util

/** The toolbar's area or service name as its narrow drop-down field shows it: a long name is cut with an ellipsis. */
fun formatOptionText(text: String): String = if (text.length > 20) text.take(19) + "…" else text
