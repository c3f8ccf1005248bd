/*
 * Converts a Retrofit request value into an OkHttp RequestBody by passing it, the factory's chosen
 * strategy, and contentType to Serializer.
 */
package converter.serialization

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

internal class RequestBodyConverter<T : Any>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: Serializer
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody = serializer.encodeToBody(contentType, saver, value)
}
