/*
 * Checks how ValidationErrorSerializer turns an error body into one string. A non-null
 * ValidationErrors list wins, with each ErrorMessage quoted and joined by ", ". With a null list
 * the Message text is used. With both null, decoding throws SerializationException.
 */
package com.renvirel.resdiaryplus.models.serializers

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The backend's error bodies ({Message, ValidationErrors}) become the one message the app shows. */
class ValidationErrorSerializerTest {
    /**
     * The serializer is passed as the deserializer itself, so each read returns the final String.
     */
    private fun read(body: String) = Json.decodeFromString(ValidationErrorSerializer, body)

    @Test fun validationErrorsWinOverTheMessage() {
        // "ignored" is present as the Message but absent from the expected text.
        assertEquals("The following validation errors were returned: 'Name is required', 'Covers must be positive'",
            read("""{"Message":"ignored","ValidationErrors":[{"ErrorMessage":"Name is required"},{"ErrorMessage":"Covers must be positive"}]}"""))
    }

    @Test fun aNullListFallsBackToTheMessage() {
        assertEquals("The following error message were returned: Insufficient credentials",
            read("""{"Message":"Insufficient credentials","ValidationErrors":null}"""))
    }

    @Test(expected = SerializationException::class) fun neitherListNorMessageFails() {
        read("""{"Message":null,"ValidationErrors":null}""")
    }
}
