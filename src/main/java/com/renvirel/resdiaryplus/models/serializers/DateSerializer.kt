package com.renvirel.resdiaryplus.models.serializers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Converts a Date to and from a zone-less local date-time string in the device's default time zone.
 * Locale.UK keeps the digits and calendar independent of the device locale.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = Date::class)
object DateSerializer : KSerializer<Date> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DateSerializer", PrimitiveKind.STRING)

    /**
     * A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
     */
    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK).format(value)
        )
    }

    /**
     * An unparseable string throws ParseException from SimpleDateFormat.
     */
    override fun deserialize(decoder: Decoder): Date {
        return (SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.UK
        ).parse(decoder.decodeString()) ?: Date())
    }
}
