/*
 * Converts a Date to and from a bare time-of-day string such as "18:30:00", using Locale.UK, so
 * the date part is dropped on output. On input, SimpleDateFormat fills the missing date fields
 * with the epoch default, giving that time on 1 January 1970 in the device's default time zone.
 */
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

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = Date::class)
object ServiceTimeSerializer : KSerializer<Date> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ServiceTimeSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) {
        return encoder.encodeString(SimpleDateFormat("HH:mm:ss", Locale.UK).format(value))
    }

    override fun deserialize(decoder: Decoder): Date {
        // A string not matching HH:mm:ss makes parse throw ParseException, so it fails rather than
        // yielding the current time.
        return (SimpleDateFormat(
            "HH:mm:ss",
            Locale.UK
        ).parse(decoder.decodeString()) ?: Date())
    }
}
