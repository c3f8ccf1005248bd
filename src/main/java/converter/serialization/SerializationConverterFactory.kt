/*
 * For each body type Retrofit asks about, resolves a kotlinx strategy from the reflected Type
 * through Serializer and wraps it in a request or response converter sharing that Serializer.
 */
package converter.serialization

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

public class SerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: Serializer
) : Converter.Factory() {

    public override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // Annotations are ignored and a converter is returned for every type, so Retrofit picks
        // this factory over any registered later.
        val saver = serializer.serializerOf(type)
        return RequestBodyConverter(contentType, saver, serializer)
    }

    public override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val loader = serializer.serializerOf(type)
        return ResponseBodyConverter(loader, serializer)
    }
}
