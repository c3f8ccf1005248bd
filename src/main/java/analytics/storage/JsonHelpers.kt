package analytics.storage

import Ag.A_2
import Ag.C_2
import Ag.E_2
import Ag.H_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import ui.a_2
import xi.h_2
import xi.i_2
import kotlin.reflect.KClass

public val lenientJson: Json = Json {
    e(true)
}
public val prettyJson: Json = Json {
    f(true)
    g(true)
}

/**
 * Looks up a serializer from a value's runtime class; a class with no entry here has no serializer
 * in this map.
 */
private val serializersByType = buildMap<KClass<out Any>, KSerializer<out Any>> {
    put(String::class, a_2.I(String.Companion))
    put(Char::class, a_2.C(Char.Companion))
    put(CharArray::class, a_2.d())
    put(Double::class, a_2.D(Double.Companion))
    put(DoubleArray::class, a_2.e())
    put(Float::class, a_2.E(Float.Companion))
    put(FloatArray::class, a_2.f())
    put(Long::class, a_2.G(Long.Companion))
    put(LongArray::class, a_2.i())
    put(Int::class, a_2.F(Int.Companion))
    put(IntArray::class, a_2.g())
    put(Short::class, a_2.H(Short.Companion))
    put(ShortArray::class, a_2.o())
    put(Byte::class, a_2.B(Byte.Companion))
    put(ByteArray::class, a_2.c())
    put(Boolean::class, a_2.A(Boolean.Companion))
    put(BooleanArray::class, a_2.b())
    put(Unit::class, a_2.z(Unit))
    put(C_2::class, a_2.w(C_2.z))
    put(E_2::class, a_2.x(E_2.z))
    put(A_2::class, a_2.v(A_2.z))
    put(H_2::class, a_2.y(H_2.z))
}

/**
 * Null when the key is missing or its value is not a JSON primitive.
 */
internal fun JsonObject.getBooleanOrNull(key: String): Boolean? = (get(key))?.safeJsonPrimitive()?.let(i_2::e)
internal fun JsonElement.safeJsonArray(): JsonArray? = this as? JsonArray
internal fun JsonElement.safeJsonObject(): JsonObject? = this as? JsonObject
internal fun JsonElement.safeJsonPrimitive(): JsonPrimitive? = this as? JsonPrimitive
internal fun xi.t_2.putAllInto(obj: JsonObject) = obj.entries.forEach { (key, element) -> b(key, element) }
/**
 * Null and empty both become the string "undefined", so "" is never written for this key.
 */
internal fun xi.t_2.putStringOrUndefined(key: String, value: CharSequence?): JsonElement =
    h_2.c(this, key, when (value) {
        null -> "undefined"
        else -> when {
            value.isEmpty() -> "undefined"
            else -> value.toString()
        }
    })

/**
 * A null value removes the key instead of storing JSON null.
 */
internal inline fun MutableMap<String, JsonElement>.putNullableString(key: String, value: String?) {
    when(value) {
        null -> remove(key)
        else -> put(key, i_2.c(value))
    }
}

/**
 * The closure edits a copy; the input JsonObject stays unchanged and a new object is returned.
 */
internal fun modifyJsonObject(jsonObject: JsonObject, closure: MutableMap<String, JsonElement>.() -> Unit): JsonObject {
    val map = jsonObject.toMutableMap()
    closure(map)
    return JsonObject(map)
}
