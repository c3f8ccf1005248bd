/*
 * Connects kotlinx.serialization formats to OkHttp bodies. A caller gets a serializer for a Java
 * reflect Type from serializerOf, then passes it as the loader to decodeFromBody or as the saver
 * to encodeToBody. Adapter handles text formats such as Json.
 */
package converter.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type

/** Encodes request bodies and decodes response bodies with a kotlinx.serialization format. */
sealed class Serializer {
    abstract fun <T> decodeFromBody(loader: DeserializationStrategy<T>, body: ResponseBody): T

    abstract fun <T> encodeToBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    /**
     * Supplied by each subclass. serializerOf and both body methods go through it.
     */
    protected abstract val format: SerialFormat

    /**
     * Looks the type up in the format's serializers module, so contextual serializers registered
     * there apply. kotlinx.serialization throws when the type has no serializer.
     */
    fun serializerOf(type: Type): KSerializer<Any> = format.serializersModule.serializer(type)

    /** A string format such as Json: bodies are read and written as text. */
    class Adapter(override val format: StringFormat) : Serializer() {
        // string() reads the whole body into memory and consumes it, so the body cannot be read
        // again.
        override fun <T> decodeFromBody(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            format.decodeFromString(loader, body.string())

        override fun <T> encodeToBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            format.encodeToString(saver, value).toRequestBody(contentType)
    }
}
