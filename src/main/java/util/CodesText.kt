package util

/** The booking's codes as the booking details show them on one line. */
fun joinCodes(codes: List<String>): String = codes.joinToString(", ")
