/*
 * Decodes an OkHttp response body into T with the strategy the factory looked up; no content type
 * is used.
 */
package converter.serialization

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

internal class ResponseBodyConverter<T : Any>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: Serializer
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody) = serializer.decodeFromBody(loader, value)
}
