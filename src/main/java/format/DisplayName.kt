package format

/** The name a service-area menu entry shows: as given. */
fun formatDisplayName(name: String): String = name
