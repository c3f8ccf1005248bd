/*
 * Turns a kotlinx StringFormat into a Retrofit converter factory whose request bodies carry
 * contentType.
 */
package converter.serialization

import okhttp3.MediaType
import retrofit2.Converter
import kotlinx.serialization.StringFormat

public fun StringFormat.asConverterFactory(contentType: MediaType): Converter.Factory =
    SerializationConverterFactory(contentType, Serializer.Adapter(this))
