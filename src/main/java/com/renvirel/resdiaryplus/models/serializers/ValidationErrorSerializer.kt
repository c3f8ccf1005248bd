/*
 * Turns a JSON error body into one readable message string, and writes nothing when serializing.
 * The body is decoded as ValidationErrorResult, and the message prefers the list of validation
 * errors over the plain message field.
 */
package com.renvirel.resdiaryplus.models.serializers

import com.renvirel.resdiaryplus.models.errors.ValidationErrorResult
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = String::class)
object ValidationErrorSerializer : KSerializer<String> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ValidationErrorSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: String) {
        // Do nothing
    }

    override fun deserialize(decoder: Decoder): String {
        // Only a JSON decoder can supply the raw element read below; any other format fails here.
        val jsonParser = decoder as? JsonDecoder ?: throw SerializationException("This class can be loaded only by JSON")
        // Separate lenient Json so that unknown or loosely formatted fields in the error body
        // don't stop decoding.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
        }
        // Throws ClassCastException if the body is an array or primitive rather than an object.
        val jsonObject = json.decodeFromJsonElement(ValidationErrorResult.serializer(), jsonParser.decodeJsonElement() as JsonObject)

        // With neither validationErrors nor message present, decoding throws
        // SerializationException.
        return when (jsonObject.validationErrors) {

            null -> "The following error message were returned: ${
                jsonObject.message ?: throw SerializationException("Problem with parsing of validation errors")
            }"

            else -> {
                // Two errors "A" and "B" give "The following validation errors were returned: 'A',
                // 'B'"; an empty list leaves nothing after the colon.
                val validationErrors: List<String> = (jsonObject.validationErrors).map { "'${it.errorMessage}'" }
                "The following validation errors were returned: ${validationErrors.toList().joinToString()}"
            }
        }
    }
}
