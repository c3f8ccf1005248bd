/*
 * Shared kotlinx.serialization helpers: two configured Json instances, a class-to-serializer table
 * for built-in types, null-safe casts and lookups on JSON elements, and builders that write
 * strings into JSON objects. modifyJsonObject and putNullableString are meant to be used together:
 * the closure gets a mutable copy of the object's entries, where putNullableString can set or drop
 * keys before a new object is built.
 */
package analytics.storage

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.put
import kotlin.reflect.KClass

/**
 * Lenient parsing accepts relaxed input such as unquoted keys and string values.
 */
public val lenientJson: Json = Json {
    isLenient = true
}
/**
 * Structured map keys let maps with non-primitive keys encode as arrays, and prettyPrint indents
 * the output.
 */
public val prettyJson: Json = Json {
    allowStructuredMapKeys = true
    prettyPrint = true
}

/**
 * Maps a KClass to its built-in serializer for primitives, primitive arrays, unsigned numbers and
 * Unit; any other class has no entry.
 */
private val serializersByType = buildMap<KClass<out Any>, KSerializer<out Any>> {
    put(String::class, String.serializer())
    put(Char::class, Char.serializer())
    put(CharArray::class, CharArraySerializer())
    put(Double::class, Double.serializer())
    put(DoubleArray::class, DoubleArraySerializer())
    put(Float::class, Float.serializer())
    put(FloatArray::class, FloatArraySerializer())
    put(Long::class, Long.serializer())
    put(LongArray::class, LongArraySerializer())
    put(Int::class, Int.serializer())
    put(IntArray::class, IntArraySerializer())
    put(Short::class, Short.serializer())
    put(ShortArray::class, ShortArraySerializer())
    put(Byte::class, Byte.serializer())
    put(ByteArray::class, ByteArraySerializer())
    put(Boolean::class, Boolean.serializer())
    put(BooleanArray::class, BooleanArraySerializer())
    put(Unit::class, Unit.serializer())
    put(UInt::class, UInt.serializer())
    put(ULong::class, ULong.serializer())
    put(UByte::class, UByte.serializer())
    put(UShort::class, UShort.serializer())
}

/**
 * Yields null when the key is missing, when the value is an object or array, or when the primitive
 * is not a boolean.
 */
internal fun JsonObject.getBooleanOrNull(key: String): Boolean? = (get(key))?.safeJsonPrimitive()?.booleanOrNull
internal fun JsonElement.safeJsonArray(): JsonArray? = this as? JsonArray
internal fun JsonElement.safeJsonObject(): JsonObject? = this as? JsonObject
internal fun JsonElement.safeJsonPrimitive(): JsonPrimitive? = this as? JsonPrimitive
internal fun JsonObjectBuilder.putAllInto(obj: JsonObject) = obj.entries.forEach { (key, element) -> put(key, element) }
/**
 * Both null and empty input store the literal text "undefined", so the two cases can't be told
 * apart afterwards; "abc" is stored as "abc".
 */
internal fun JsonObjectBuilder.putStringOrUndefined(key: String, value: CharSequence?): JsonElement? =
    put(key, when (value) {
        null -> "undefined"
        else -> when {
            value.isEmpty() -> "undefined"
            else -> value.toString()
        }
    })

/**
 * A null value removes the key instead of storing a JSON null.
 */
internal inline fun MutableMap<String, JsonElement>.putNullableString(key: String, value: String?) {
    when(value) {
        null -> remove(key)
        else -> put(key, JsonPrimitive(value))
    }
}

/**
 * The closure edits a copied map and a new object is returned, so the input object is left
 * unchanged.
 */
internal fun modifyJsonObject(jsonObject: JsonObject, closure: MutableMap<String, JsonElement>.() -> Unit): JsonObject {
    val map = jsonObject.toMutableMap()
    closure(map)
    return JsonObject(map)
}
