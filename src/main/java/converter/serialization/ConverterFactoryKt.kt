package converter.serialization

import okhttp3.MediaType
import retrofit2.Converter
import ti.m_2

/**
 * Every request body from this factory is tagged with contentType.
 */
public fun m_2.asConverterFactory(contentType: MediaType): Converter.Factory =
    SerializationConverterFactory(contentType, BookingItem2.Adapter(this))
