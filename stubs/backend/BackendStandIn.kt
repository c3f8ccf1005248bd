/*
 * Stand-in for the booking web API that the app's Retrofit clients call; no part of the app.
 * A small in-memory server on the JDK's HTTP server, seeded from stubs/backend/seed.json (or the file named by
 * the system property standin.seed). Tests and the start command run it on a loopback port and point the app's
 * base URL at the address start() returns. Run by hand: main(port).
 *
 * Paths are those of the Retrofit*Client interfaces; R = Tablet/v1/Restaurant/{deploymentId}/{restaurantId}.
 * Paths the app's code declares nowhere, chosen here in the same style:
 *   GET  Tablet/v1/AccessIdMigration?userName=    -> Boolean, no Authorization  AccessIdMigrationClient.checkMigrated
 *   GET  Tablet/v1/CountryCodes                    -> [CountryCode]              CountryCodesClient.getCountryCodes
 *   GET  R/CancellationReasons                     -> [CancellationReason]       CancellationReasonClient.getCancellationReasons
 *   POST R/BraroTia          CloseOutCreateRequest -> [CloseOutDto] (created)    CreateCloseOutClient.create
 *   POST R/BraroTia/Delete   CloseOutDeleteRequest -> 200, no body              DeleteCloseOutClient.delete
 *   POST R/Booking/{bookingId}/Reallocate          -> BookingItemDto             ReallocateBookingClient.reallocateBooking
 *   GET  R/Booking/{bookingId}/PaymentInformation  -> PaymentInformation         PaymentInformationClient.getPaymentInformation
 *   PUT  R/Booking/{bookingId}/PaymentInformation  UpdatePaymentRequest -> PaymentInformation  .updatePayment
 *   PUT  R/Booking/{bookingId}/PaymentInformation/WithoutCharge  (same, no charge)              .updatePaymentWithoutCharge
 *   GET  R/Messages -> [Messages];  POST R/Messages {Title, Message} -> Messages
 * Every call but Authenticate and AccessIdMigration needs "Authorization: Bearer <token>" (401 when missing or expired): a token
 * of Authenticate, or an access token that the identity provider's stand-in issued to that user.
 * Errors answer {"Message", "ValidationErrors":[{"PropertyName","ErrorMessage"}] (null when no property is at fault), "ApiRequestId", "ApiRequestUrl"}.
 */
package standin.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import standin.identity.IdentityProviderStandIn
import kotlinx.serialization.json.*
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.*
import java.time.format.DateTimeFormatter
import java.util.UUID

private typealias Obj = MutableMap<String, JsonElement>

private fun JsonElement?.str(): String? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
private fun Map<String, JsonElement>.s(k: String) = this[k].str()
private fun Map<String, JsonElement>.i(k: String) = s(k)?.toDoubleOrNull()?.toInt()
private fun Map<String, JsonElement>.d(k: String) = s(k)?.toDoubleOrNull() ?: 0.0
private fun Map<String, JsonElement>.b(k: String) = s(k) == "true"
private fun Map<String, JsonElement>.objs(k: String) = (this[k] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
private fun Map<String, JsonElement>.ints(k: String) = (this[k] as? JsonArray).orEmpty().mapNotNull { it.str()?.toDoubleOrNull()?.toInt() }
private fun Map<String, JsonElement>.obj(k: String): JsonObject = this[k] as? JsonObject ?: JsonObject(emptyMap())

private fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key as String to j(it.value) })
    is Iterable<*> -> JsonArray(v.map(::j))
    else -> JsonPrimitive(v.toString())
}

private fun obj(vararg p: Pair<String, Any?>): Obj = p.associateTo(LinkedHashMap()) { it.first to j(it.second) }
private fun copy(o: Map<String, JsonElement>): Obj = LinkedHashMap(o)

private val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
private fun fmt(t: LocalDateTime) = t.format(DATE_TIME)
private fun at(s: String?): LocalDateTime? = s?.let { runCatching { LocalDateTime.parse(it.take(19)) }.getOrNull() }
private fun clock(s: String?): LocalTime = LocalTime.parse(s ?: "00:00:00")

/** An error answer: HTTP status, the Message, and the validation errors (property to message). */
private class Fail(val code: Int, message: String, val errors: List<Pair<String, String>> = emptyList()) : Exception(message)

private fun invalid(vararg errors: Pair<String, String>) = Fail(400, errors.joinToString(" ") { it.second }, errors.toList())
private fun notFound(what: String) = Fail(404, "$what not found.")

private const val INSUFFICIENT = "Insufficient credentials supplied for restaurant's security policy."
private const val DENIED = "Authorization has been denied for this request."
private val CLOSE_OUT_TYPES = setOf("Table", "TimeSlotCloseOut", "PseudoService", "ManualOrPeriodic", "TrafficLight")

private class Table(val id: Int, val number: String, val capacity: Int, val areaId: Int, val priority: Int)

private class Restaurant(val summary: JsonObject, val setup: JsonObject, val segments: List<JsonObject>) {
    val id = summary.i("Id")!!.toLong()
    val deploymentId = summary.i("DeploymentId")!!
    val bookings = summary.objs("Bookings").map(::copy).toMutableList()
    val customers = summary.objs("Customers").map(::copy).toMutableList()
    val closeOuts = summary.objs("CloseOuts").map(::copy).toMutableList()
    val messages = setup.objs("Messages").map(::copy).toMutableList()
    val payments = mutableMapOf<Int, Obj>()
    val tables = segments.flatMap { seg ->
        seg.objs("Areas").flatMap { a -> a.objs("Tables").map { Table(it.i("Id")!!, it.s("Number") ?: "", it.i("Capacity") ?: 0, a.i("Id")!!, it.i("Priority") ?: 0) } }
    }.distinctBy { it.id }
    val services = segments.flatMap { it.objs("Services") }.distinctBy { it.i("Id") }
    val reasons = setup.objs("CancellationReasons")
}

/** What a handler sees: path and query parameters, the JSON body, the caller and the restaurant of the path. */
private class Call(val p: Map<String, String>, val q: Map<String, String>, val body: JsonObject, val user: JsonObject?, val r: Restaurant?) {
    val rest get() = r!!
    fun id(name: String) = p[name]?.toIntOrNull() ?: throw notFound("Resource")
}

private class Route(val method: String, pattern: String, val open: Boolean = false, val handle: (Call) -> Any?) {
    val parts = pattern.split('/')
    fun match(segs: List<String>): Map<String, String>? {
        if (segs.size != parts.size) return null
        val p = mutableMapOf<String, String>()
        for ((a, b) in parts.zip(segs)) if (a.startsWith("{")) p[a.trim('{', '}')] = b else if (!a.equals(b, true)) return null
        return p
    }
}

class BackendStandIn(private val seedFile: File = File(System.getProperty("standin.seed") ?: "stubs/backend/seed.json")) {
    private var server: HttpServer? = null
    private lateinit var users: List<JsonObject>
    private lateinit var countryCodes: JsonArray
    private lateinit var restaurants: List<Restaurant>
    private val tokens = mutableMapOf<String, Pair<String, Instant>>()
    private val failedLogins = mutableMapOf<String, Int>()
    private var tokenSeconds = 720L * 60
    private var nextId = 1000

    /** Loads the seed afresh, listens on 127.0.0.1:[port] (0 = any free port) and returns the base URL, ending in "/api/". */
    @Synchronized
    @JvmOverloads
    fun start(port: Int = 0): String {
        stop()
        load()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> serve(ex) }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/api/"
    }

    /** Stops outside the lock: HttpServer.stop waits for a request in progress, which waits for the lock. */
    fun stop() {
        synchronized(this) { server.also { server = null } }?.stop(0)
    }

    /** Makes every issued token expired, so the next call carrying one gets 401. */
    @Synchronized
    fun expireTokens() = tokens.replaceAll { _, v -> v.first to Instant.EPOCH }

    private fun load() {
        val today = LocalDate.now()
        val seed = Json.parseToJsonElement(seedFile.readText().replace("{today}", today.toString())
            .replace("{tomorrow}", today.plusDays(1).toString())).jsonObject
        users = seed.objs("Users")
        countryCodes = seed["CountryCodes"] as? JsonArray ?: JsonArray(emptyList())
        tokenSeconds = (seed.d("TokenLifetimeMinutes").takeIf { it > 0 } ?: 720.0).times(60).toLong() // a part of a minute gives seconds
        restaurants = seed.objs("Restaurants").map { Restaurant(it, it.obj("Setup"), it.objs("Segments")) }
        tokens.clear(); failedLogins.clear(); nextId = 1000
        restaurants.forEach { r -> r.bookings.forEach { fill(r, it) } }
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        val (code, answer) = try {
            synchronized(this) { 200 to dispatch(ex, path) }
        } catch (f: Fail) {
            f.code to obj("Message" to f.message, "ValidationErrors" to f.errors.takeIf { it.isNotEmpty() }?.map { mapOf("PropertyName" to it.first, "ErrorMessage" to it.second) },
                "ApiRequestId" to UUID.randomUUID().toString(), "ApiRequestUrl" to path)
        } catch (e: Exception) {
            400 to obj("Message" to "The request is invalid: ${e.message}", "ValidationErrors" to emptyList<Any>(), "ApiRequestUrl" to path)
        }
        val bytes = answer?.let { j(it).toString().toByteArray() }
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, if (bytes == null) -1 else bytes.size.toLong())
        bytes?.let { ex.responseBody.write(it) }
        ex.close()
    }

    private fun dispatch(ex: HttpExchange, path: String): Any? {
        val segs = path.substringAfter("/api/", "").split('/').filter { it.isNotEmpty() }
        val q = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val hits = routes.mapNotNull { r -> r.match(segs)?.let { r to it } }
        val (route, p) = hits.firstOrNull { it.first.method == ex.requestMethod } ?: throw Fail(if (hits.isEmpty()) 404 else 405, "No HTTP resource was found that matches the request URI.")
        val text = ex.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text) as? JsonObject ?: JsonObject(emptyMap())
        val user = if (route.open) null else caller(ex.requestHeaders.getFirst("Authorization"))
        val r = p["dep"]?.let { dep ->
            val found = restaurants.firstOrNull { it.deploymentId.toString() == dep && it.id.toString() == p["rest"] } ?: throw notFound("Restaurant")
            if (user!!.ints("Restaurants").none { it.toLong() == found.id }) throw Fail(403, DENIED)
            found
        }
        return route.handle(Call(p, q, body, user, r))
    }

    /** The user of a token this API issued, or of an access token the identity provider issued (as the real API takes its provider's). */
    private fun caller(header: String?): JsonObject {
        val token = header?.removePrefix("Bearer ")?.trim()
        val name = tokens[token]?.let { (name, expiry) -> name.takeIf { !expiry.isBefore(Instant.now()) } } ?: IdentityProviderStandIn.ownerOf(token) ?: throw Fail(401, DENIED)
        return users.first { it.s("Username") == name }
    }

    private val routes = listOf(
        Route("POST", "Jwt/v2/Authenticate", open = true) { authenticate(it.body) },
        Route("GET", "Tablet/v1/AccessIdMigration", open = true) { c -> users.firstOrNull { it.s("Username").equals(c.q["userName"], true) }?.b("MigratedToAccessId") ?: false },
        Route("GET", "Tablet/v1/CurrentUser") { currentUser(it.user!!) },
        Route("GET", "Tablet/v1/CountryCodes") { countryCodes },
        Route("GET", "Tablet/v1/Restaurant/{dep}/{rest}") { setup(it.rest) },
        Route("GET", "Tablet/v1/Restaurant/{dep}/{rest}/CancellationReasons") { it.rest.reasons },
        Route("GET", "Tablet/v1/Restaurant/{dep}/{rest}/Segment/{segmentId}") { c -> c.rest.segments.firstOrNull { it.s("Id") == c.p["segmentId"] }?.let { it - "ValidityPeriods" } ?: throw notFound("Segment") },
        Route("GET", "Tablet/v1/Restaurant/{dep}/{rest}/BookingsV2/{date}") { bookingsOf(it.rest, it.p["date"]!!) },
        Route("GET", "Tablet/v1/Restaurant/{dep}/{rest}/Booking/{id}") { item(it.rest, booking(it.rest, it.id("id"))) },
        Route("POST", "Tablet/v1/Restaurant/{dep}/{rest}/AvailableTimeSlotsForDate") { timeSlots(it.rest, it.body) },
        Route("POST", "Tablet/v1/Restaurant/{dep}/{rest}/AvailableTablesForTimeSlot") { availableTables(it.rest, it.body) },
        Route("POST", "Tablet/v1/Restaurant/{dep}/{rest}/BookingV2") { createBooking(it.rest, it.body) },
        Route("PUT", "Tablet/v1/Restaurant/{dep}/{rest}/BookingEx") { updateBooking(it.rest, it.body) },
        Route("PUT", "Tablet/v1/Restaurant/{dep}/{rest}/PartySize") { c -> editPartySize(c.rest, c.body) },
        Route("POST", "Tablet/v1/Restaurant/{dep}/{rest}/Booking/{id}/Cancel") { cancel(it.rest, it.id("id"), it.body) },
        Route("POST", "Tablet/v1/Restaurant/{dep}/{rest}/Booking/{id}/Move") { move(it.rest, it.id("id"), it.body) },
        Route("POST", "Tablet/v1/Restaurant/{dep}/{rest}/Booking/{id}/Unallocate") { c -> live(c.rest, c.id("id")).also { it["Tables"] = j(emptyList<Int>()) }.let { item(c.rest, it) } },
        Route("POST", "Tablet/v1/Restaurant/{dep}/{rest}/Booking/{id}/Reallocate") { c ->
            val b = live(c.rest, c.id("id"))
            if (!allocate(c.rest, b)) throw invalid("Tables" to "No free table fits this booking.")
            item(c.rest, b)
        },
        Route("POST", "Tablet/v1/Restaurant/{dep}/{rest}/Bookings/{date}/Reallocate") { reallocateAll(it.rest, it.p["date"]!!) },
        Route("POST", "Tablet/v1/Restaurant/{dep}/{rest}/Booking/{id}/ArrivalStatus") { c ->
            mapOf("UpdatedArrivalStatus" to setStatus(c.rest, c.id("id"), "ArrivalStatus", c.q["newArrivalStatus"]))
        },
        Route("POST", "Tablet/v1/Restaurant/{dep}/{rest}/Booking/{id}/MealStatus") { c ->
            // a closed meal closes the booking: the day's list then shows it under Closed
            mapOf("UpdatedMealStatus" to setStatus(c.rest, c.id("id"), "MealStatus", c.q["newStatus"]).also { if (it == "CLOSED") booking(c.rest, c.id("id"))["Status"] = j("Closed") })
        },
        Route("GET", "Tablet/v1/Restaurant/{dep}/{rest}/Customer/{id}") { customer(it.rest, it.id("id")) },
        Route("POST", "Tablet/v1/Restaurant/{dep}/{rest}/Customer") { saveCustomer(it.rest, it.body, create = true) },
        Route("PUT", "Tablet/v1/Restaurant/{dep}/{rest}/Customer") { saveCustomer(it.rest, it.body, create = false) },
        Route("GET", "Tablet/v1/Restaurant/{dep}/{rest}/MagicSearch") { search(it.rest, it.q["date"] ?: LocalDate.now().toString(), it.q["searchText"] ?: "") },
        Route("GET", "Tablet/v1/Restaurant/{dep}/{rest}/BraroTia/{date}/V2") { c -> c.rest.closeOuts.filter { it.s("CloseOutDate")?.startsWith(c.p["date"]!!) == true } },
        Route("POST", "Tablet/v1/Restaurant/{dep}/{rest}/BraroTia") { createCloseOuts(it.rest, it.body, it.user!!) },
        Route("POST", "Tablet/v1/Restaurant/{dep}/{rest}/BraroTia/Delete") { deleteCloseOuts(it.rest, it.body) },
        Route("GET", "Tablet/v1/Restaurant/{dep}/{rest}/Booking/{id}/PaymentInformation") { paymentInformation(it.rest, live(it.rest, it.id("id"))) },
        Route("PUT", "Tablet/v1/Restaurant/{dep}/{rest}/Booking/{id}/PaymentInformation") { updatePayment(it.rest, it.id("id"), it.body, charge = true) },
        Route("PUT", "Tablet/v1/Restaurant/{dep}/{rest}/Booking/{id}/PaymentInformation/WithoutCharge") { updatePayment(it.rest, it.id("id"), it.body, charge = false) },
        Route("GET", "Tablet/v1/Restaurant/{dep}/{rest}/Messages") { it.rest.messages },
        Route("POST", "Tablet/v1/Restaurant/{dep}/{rest}/Messages") { postMessage(it.rest, it.body, it.user!!) },
    )

    // ---- users

    private fun authenticate(body: JsonObject): Any {
        val name = body.s("Username") ?: ""
        val user = users.firstOrNull { it.s("Username").equals(name, true) }
        val status = when {
            user == null -> "Fail"
            (failedLogins[name.lowercase()] ?: 0) >= 5 -> "LockedOut"
            user.s("Password") != body.s("Password") -> "Fail".also { failedLogins.merge(name.lowercase(), 1, Int::plus) }
            user.b("PasswordResetRequired") -> "PasswordResetRequired"
            else -> "Success"
        }
        if (status != "Success") return mapOf("Status" to status, "Token" to null, "TokenExpiryUtc" to null)
        failedLogins.remove(name.lowercase())
        val token = UUID.randomUUID().toString()
        val expiry = Instant.now().plusSeconds(tokenSeconds)
        tokens[token] = user!!.s("Username")!! to expiry
        return mapOf("Status" to status, "Token" to token, "TokenExpiryUtc" to fmt(LocalDateTime.ofInstant(expiry, ZoneOffset.UTC)) + ".0000000")
    }

    private fun currentUser(user: JsonObject) = mapOf(
        "Id" to user["Id"], "DefaultRestaurantId" to user["DefaultRestaurantId"], "Username" to user["Username"],
        "DisplayName" to user["DisplayName"], "Privileges" to user["Privileges"], "IsAdmin" to user.b("IsAdmin"),
        "Restaurants" to restaurants.filter { r -> user.ints("Restaurants").any { it.toLong() == r.id } }.map {
            mapOf("Name" to it.summary["Name"], "DeploymentId" to it.deploymentId, "Id" to it.id, "ProviderGroupId" to it.summary["ProviderGroupId"])
        })

    private fun setup(r: Restaurant) = r.setup + mapOf("Id" to j(r.id), "Name" to r.summary["Name"]!!, "Messages" to j(r.messages),
        "Segments" to j(r.segments.map { mapOf("Id" to it["Id"], "Name" to it["Name"], "ValidityPeriods" to it["ValidityPeriods"]) }))

    /** Where the restaurant's security policy asks for staff credentials, a known user's name (and password) or PIN must come along. */
    private fun checkCredentials(r: Restaurant, username: String?, password: String?, pin: String?) {
        val staff = users.filter { u -> u.ints("Restaurants").any { it.toLong() == r.id } }
        val ok = when (r.setup.obj("CustomerInterfaceSettings").s("BookingAuthenticationSetting")) {
            "RequireUsername" -> staff.any { it.s("Username").equals(username, true) }
            "RequireUsernameAndPassword" -> staff.any { it.s("Username").equals(username, true) && it.s("Password") == password }
            else -> true
        }
        if (!ok && (pin.isNullOrBlank() || staff.none { it.s("Pin") == pin })) throw Fail(400, INSUFFICIENT)
    }

    // ---- bookings

    private fun booking(r: Restaurant, id: Int) = r.bookings.firstOrNull { it.i("Id") == id } ?: throw notFound("Booking")
    private fun live(r: Restaurant, id: Int) = booking(r, id).also { if (it.s("Status") == "Cancelled") throw invalid("Status" to "The booking is cancelled.") }
    private fun start(b: Map<String, JsonElement>) = at(b.s("VisitDateTime"))!!
    private fun end(b: Map<String, JsonElement>) = start(b).plusMinutes((b.i("Duration") ?: 0).toLong())
    private fun customerOf(r: Restaurant, id: Int?) = r.customers.firstOrNull { it.i("Id") == id }

    /** Occupies its tables: not cancelled and not closed (the guests have left). */
    private fun occupying(r: Restaurant) = r.bookings.filter { it.s("Status") != "Cancelled" && it.s("MealStatus") != "CLOSED" }

    private fun serviceAt(r: Restaurant, t: LocalDateTime) = r.services.firstOrNull { !t.toLocalTime().isBefore(clock(it.s("TimeFrom"))) && t.toLocalTime().isBefore(clock(it.s("TimeUntil"))) }

    /** Whether a close-out of the given kind covers [from, until) (for a table, also its table or area). */
    private fun closed(r: Restaurant, from: LocalDateTime, until: LocalDateTime, table: Table?) = r.closeOuts.any { c ->
        val day = at(c.s("CloseOutDate"))!!.toLocalDate()
        val s = at(c.s("StartDateTime")) ?: day.atStartOfDay()
        val e = at(c.s("EndDateTime"))?.takeIf { it.isAfter(s) } ?: day.plusDays(1).atStartOfDay()
        val overlaps = s.isBefore(until) && from.isBefore(e)
        when (c.s("CloseOutType")) {
            "Table" -> table != null && overlaps && (c.i("TableId") == table.id || (c.i("TableId") == null && c.i("AreaId") == table.areaId))
            "TimeSlotCloseOut" -> table == null && !from.isBefore(s) && from.isBefore(e) && (c.i("ServiceId") ?: 0).let { it == 0 || it == serviceAt(r, from)?.i("Id") }
            else -> table == null && from.toLocalDate() == day && (c.i("ServiceId") ?: 0).let { it == 0 || it == serviceAt(r, from)?.i("Id") }
        }
    }

    private fun free(r: Restaurant, t: Table, from: LocalDateTime, until: LocalDateTime, exclude: Set<Int>) =
        !closed(r, from, until, t) && occupying(r).none { b -> b.i("Id") !in exclude && t.id in b.ints("Tables") && start(b).isBefore(until) && from.isBefore(end(b)) }

    /** Free tables, and pairs of free tables in one area, that seat the party; smallest first. */
    private fun combinations(r: Restaurant, party: Int, from: LocalDateTime, minutes: Int, exclude: Set<Int>, only: List<Int>? = null): List<List<Table>> {
        val until = from.plusMinutes(minutes.toLong())
        val open = r.tables.filter { (only.isNullOrEmpty() || it.id in only) && free(r, it, from, until, exclude) }
        val singles = open.filter { it.capacity >= party }.sortedWith(compareBy({ it.capacity }, { it.priority })).map { listOf(it) }
        val pairs = open.flatMap { a -> open.filter { b -> b.id > a.id && b.areaId == a.areaId && a.capacity < party && b.capacity < party && a.capacity + b.capacity >= party }.map { listOf(a, it) } }
        return singles + pairs.sortedBy { p -> p.sumOf { it.capacity } }
    }

    private fun allocate(r: Restaurant, b: Obj): Boolean {
        val best = combinations(r, b.i("PartySize") ?: 1, start(b), b.i("Duration") ?: 0, setOf(b.i("Id")!!)).firstOrNull() ?: return false
        b["Tables"] = j(best.map { it.id })
        b["AreaId"] = j(best.first().areaId)
        return true
    }

    /** Sets the fields the server derives: service, area, reference, defaults. */
    private fun fill(r: Restaurant, b: Obj) {
        val service = serviceAt(r, start(b))
        val defaults = obj("BookingReference" to "BK%06d".format(b.i("Id")), "BookingDateTime" to fmt(LocalDateTime.now().withNano(0)),
            "Status" to "CONFIRMED", "ArrivalStatus" to "NOTARRIVED", "MealStatus" to "", "BookingType" to "INTERNAL",
            "PaymentStatus" to "None", "CreditCardStatus" to "None", "Promotions" to emptyList<Any>(), "BookingCodes" to emptyList<Any>(),
            "IsLockedToTable" to false, "IsReConfirmed" to false, "IsLeaveTimeConfirmed" to false, "CustomerId" to 0)
        defaults.forEach { (k, v) -> if (b[k] == null || b[k] is JsonNull) b[k] = v }
        b["ServiceId"] = j(service?.i("Id") ?: 0)
        b["TurnTime"] = j(service?.i("TurnTime") ?: 0)
        b["AreaId"] = j(b.ints("Tables").firstOrNull()?.let { id -> r.tables.firstOrNull { it.id == id }?.areaId } ?: 0)
    }

    private fun item(r: Restaurant, b: Obj): Map<String, JsonElement> = b + mapOf("Customer" to j(customerOf(r, b.i("CustomerId"))),
        "Payments" to j(r.payments[b.i("Id")!!]?.objs("Payments").orEmpty()), "unallocatedBooking" to j(b.ints("Tables").isEmpty()))

    private fun created(r: Restaurant, b: Obj) = item(r, b) + paymentInformation(r, b).filterKeys { it != "Payments" && it != "Id" }

    private fun bookingsOf(r: Restaurant, date: String): Map<String, Any> {
        val day = r.bookings.filter { it.s("VisitDateTime")!!.startsWith(date) }.sortedBy { it.s("VisitDateTime") }.map { item(r, it) }
        return mapOf("Bookings" to day.filter { it.ints("Tables").isNotEmpty() }, "UnallocatedBookings" to day.filter { it.ints("Tables").isEmpty() })
    }

    private fun checkBooking(r: Restaurant, b: Obj) {
        val party = b.i("PartySize") ?: 0
        val max = r.setup.i("MaxPartySize")?.takeIf { it > 0 } ?: Int.MAX_VALUE
        if (party < 1 || party > max) throw invalid("PartySize" to "Party size must be between 1 and ${max.coerceAtMost(999)}.")
        val from = start(b)
        for (id in b.ints("Tables")) {
            val t = r.tables.firstOrNull { it.id == id } ?: throw invalid("Tables" to "Table $id does not exist.")
            if (!free(r, t, from, end(b), setOf(b.i("Id")!!))) throw invalid("Tables" to "Table ${t.number} is not available at ${from.toLocalTime()}.")
        }
        b.i("CustomerId")?.takeIf { it > 0 }?.let { if (customerOf(r, it) == null) throw invalid("CustomerId" to "Customer $it does not exist.") }
    }

    private fun createBooking(r: Restaurant, body: JsonObject): Any {
        checkCredentials(r, body.s("Username"), body.s("Password"), body.s("OverridePin"))
        val req = body.obj("Booking")
        val b = copy(req)
        b.remove("PromotionId")
        b["Id"] = j(nextId)
        b["VisitDateTime"] = j(fmt(at(req.s("VisitDateTime")) ?: throw invalid("VisitDateTime" to "A visit time is required.")))
        b["Duration"] = j(req.i("Duration")?.takeIf { it > 0 } ?: serviceAt(r, start(b))?.i("StandardEatDuration") ?: 90)
        fill(r, b)
        checkBooking(r, b)
        if (b.ints("Tables").isEmpty()) allocate(r, b)
        nextId++
        r.bookings += b
        return created(r, b)
    }

    private fun updateBooking(r: Restaurant, body: JsonObject): Any {
        checkCredentials(r, body.s("Username"), body.s("Password"), body.s("OverridePin"))
        val req = body.obj("Booking")
        val old = live(r, req.i("Id") ?: 0)
        val b = copy(old)
        for (k in listOf("VisitDateTime", "Duration", "PartySize", "Tables", "Comments", "CustomerId", "RoomNumber", "IsLockedToTable", "IsReConfirmed", "BookingCodes"))
            req[k]?.let { b[k] = it }
        b["VisitDateTime"] = j(fmt(at(b.s("VisitDateTime")) ?: throw invalid("VisitDateTime" to "A visit time is required.")))
        fill(r, b)
        checkBooking(r, b)
        old.putAll(b)
        return created(r, old)
    }

    private fun editPartySize(r: Restaurant, body: JsonObject): Any? {
        val b = live(r, body.i("BookingId") ?: 0)
        checkBooking(r, copy(b).also { it["PartySize"] = body["PartySize"] ?: j(1) })
        b["PartySize"] = body["PartySize"] ?: j(1)
        return null
    }

    private fun cancel(r: Restaurant, id: Int, body: JsonObject): Any? {
        checkCredentials(r, body.s("Username"), body.s("Password"), body.s("OverridePin"))
        val b = live(r, id)
        val reason = body.i("CancellationReasonId")?.let { rid -> r.reasons.firstOrNull { it.i("Id") == rid } ?: throw invalid("CancellationReasonId" to "Unknown cancellation reason.") }
        b["Status"] = j("Cancelled")
        b["CancellationReasonId"] = j(reason?.i("Id"))
        if (reason?.b("IsNoShow") == true) b["ArrivalStatus"] = j("NoShow")
        return null
    }

    private fun move(r: Restaurant, id: Int, body: JsonObject): Any {
        val b = live(r, id)
        val table = r.tables.firstOrNull { it.id == body.i("TargetTableId") } ?: throw invalid("TargetTableId" to "Table ${body.s("TargetTableId")} does not exist.")
        val from = at(body.s("VisitDateTime")) ?: start(b)
        val until = from.plusMinutes((b.i("Duration") ?: 0).toLong())
        val overlapping = occupying(r).filter { o -> o !== b && table.id in o.ints("Tables") && start(o).isBefore(until) && from.isBefore(end(o)) }
        val closes = body.b("ClosePreviousBooking")
        if (overlapping.isNotEmpty() && !closes && body.s("Force") == "false")
            return mapOf("Status" to "Failed", "WarningType" to "TableOccupied", "BrokenRules" to listOf("Table ${table.number} is occupied at ${from.toLocalTime()}."),
                "IsOverrideRequired" to true, "OverlappingBookings" to overlapping.map { created(r, it) }, "AffectedBookings" to emptyList<Any>())
        val affected = if (closes) overlapping.filter { start(it).isBefore(from) }.onEach { it["MealStatus"] = j("CLOSED") } else emptyList()
        b["VisitDateTime"] = j(fmt(from))
        b["Tables"] = j(listOf(table.id))
        fill(r, b)
        return mapOf("Status" to "Success", "WarningType" to "None", "BrokenRules" to emptyList<String>(), "IsOverrideRequired" to false,
            "OverlappingBookings" to (overlapping - affected.toSet()).map { created(r, it) }, "AffectedBookings" to (affected + b).map { created(r, it) })
    }

    private fun reallocateAll(r: Restaurant, date: String): Any {
        val waiting = occupying(r).filter { it.s("VisitDateTime")!!.startsWith(date) && it.ints("Tables").isEmpty() }
        return mapOf("NumberOfBookingsToReallocate" to waiting.size, "NumberOfBookingsReallocated" to waiting.count { allocate(r, it) })
    }

    private fun setStatus(r: Restaurant, id: Int, field: String, value: String?): String {
        if (value.isNullOrBlank()) throw invalid(field to "A status is required.")
        live(r, id)[field] = j(value)
        return value
    }

    // ---- availability

    private fun timeSlots(r: Restaurant, body: JsonObject): Any {
        val date = LocalDate.parse(body.s("VisitDate")?.take(10) ?: throw invalid("VisitDate" to "A visit date is required."))
        val party = body.i("PartySize") ?: 1
        val exclude = body.ints("ExcludedBookingIds").toSet()
        val slots = r.services.sortedBy { clock(it.s("TimeFrom")) }.flatMap { svc ->
            val minutes = body.i("Duration")?.takeIf { it > 0 } ?: svc.i("StandardEatDuration") ?: 90
            val taken = occupying(r).filter { it.i("Id") !in exclude && it.i("ServiceId") == svc.i("Id") && start(it).toLocalDate() == date }
            val coversLeft = (svc.i("MaxCovers")?.takeIf { it > 0 } ?: Int.MAX_VALUE) - taken.sumOf { it.i("PartySize") ?: 0 }
            val bookingsLeft = (svc.i("MaxBookings")?.takeIf { it > 0 } ?: Int.MAX_VALUE) - taken.size
            generateSequence(date.atTime(clock(svc.s("TimeFrom")))) { it.plusMinutes((svc.i("TimeSlotInterval")?.takeIf { i -> i > 0 } ?: 15).toLong()) }
                .takeWhile { !it.toLocalTime().isAfter(clock(svc.s("LastBookingTime"))) && it.toLocalDate() == date }
                .filter { !closed(r, it, it.plusMinutes(1), null) }
                .map { t ->
                    val until = t.plusMinutes(minutes.toLong())
                    val seats = r.tables.filter { (body.ints("Tables").isEmpty() || it.id in body.ints("Tables")) && free(r, it, t, until, exclude) }.sumOf { it.capacity }
                    val ok = party <= coversLeft && bookingsLeft > 0 && combinations(r, party, t, minutes, exclude, body.ints("Tables")).isNotEmpty()
                    mapOf("TimeSlot" to fmt(t), "Covers" to minOf(seats, coversLeft), "ShowRulesWarning" to !ok, "PromotionIds" to emptyList<Int>(),
                        "HasStandardAvailability" to ok, "StandardDuration" to minutes)
                }.toList()
        }
        return mapOf("TimeSlots" to slots, "Promotions" to emptyList<Any>())
    }

    private fun availableTables(r: Restaurant, body: JsonObject): Any {
        val from = at(body.s("TimeSlot")) ?: throw invalid("TimeSlot" to "A time slot is required.")
        val party = body.i("PartySize")?.takeIf { it > 0 } ?: 1
        val minutes = body.i("Duration")?.takeIf { it > 0 } ?: serviceAt(r, from)?.i("StandardEatDuration") ?: 90
        val exclude = body.ints("ExcludedBookingIds").toSet()
        val fits = combinations(r, party, from, minutes, exclude).map { c ->
            mapOf("Description" to c.joinToString(" + ") { "Table ${it.number}" }, "TableIds" to c.map { it.id }, "TotalCovers" to c.sumOf { it.capacity }, "BrokenRules" to emptyList<Any>())
        }
        val small = r.tables.filter { it.capacity < party && free(r, it, from, from.plusMinutes(minutes.toLong()), exclude) }.map {
            mapOf("Description" to "Table ${it.number}", "TableIds" to listOf(it.id), "TotalCovers" to it.capacity,
                "BrokenRules" to listOf(mapOf("Description" to "Party of $party exceeds the table's ${it.capacity} covers.", "CanOverride" to true)))
        }
        // a closed-out table is listed with a rule that can't be overridden
        val shut = r.tables.filter { closed(r, from, from.plusMinutes(minutes.toLong()), it) }.map {
            mapOf("Description" to "Table ${it.number}", "TableIds" to listOf(it.id), "TotalCovers" to it.capacity,
                "BrokenRules" to listOf(mapOf("Description" to "Table ${it.number} is closed out.", "CanOverride" to false)))
        }
        return mapOf("Tables" to fits + small + shut)
    }

    // ---- customers and search

    private fun customer(r: Restaurant, id: Int) = customerOf(r, id) ?: throw notFound("Customer")

    private fun saveCustomer(r: Restaurant, body: JsonObject, create: Boolean): Any {
        val c = body.obj("Customer")
        val rules = r.setup.obj("CustomerInterfaceSettings")
        fun blank(k: String) = c.s(k).isNullOrBlank()
        val errors = listOfNotNull(
            ("Surname" to "A surname, first name or company is required.").takeIf { blank("Surname") && blank("FirstName") && blank("Company") },
            ("FirstName" to "First name is required.").takeIf { rules.b("IsFirstNameRequired") && blank("FirstName") },
            ("Email" to "Email is required.").takeIf { rules.b("IsEmailRequired") && !body.b("IsEmailDeclined") && blank("Email") },
            ("Email" to "Email is not a valid address.").takeIf { !blank("Email") && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(c.s("Email")!!) },
            ("MobileNumber" to "Mobile number is required.").takeIf { rules.b("IsMobileRequired") && blank("MobileNumber") },
            ("PhoneNumber" to "Phone number is required.").takeIf { rules.b("IsLandlineRequired") && blank("PhoneNumber") },
            ("MobileNumber" to "A mobile or phone number is required.").takeIf { rules.b("IsEitherPhoneRequired") && blank("MobileNumber") && blank("PhoneNumber") })
        if (errors.isNotEmpty()) throw invalid(*errors.toTypedArray())
        val saved = copy(c)
        if (create) {
            saved["Id"] = j(nextId++)
            r.customers += saved
        } else {
            val old = customer(r, c.i("Id") ?: 0)
            old.clear(); old.putAll(saved)
        }
        return saved
    }

    private fun name(c: Map<String, JsonElement>?) = listOfNotNull(c?.s("FirstName"), c?.s("Surname")).filter { it.isNotBlank() }.joinToString(" ")
        .ifBlank { c?.s("Company") ?: "Walk-in" }

    private fun search(r: Restaurant, date: String, text: String): Any {
        val q = text.trim().lowercase()
        fun hit(c: Map<String, JsonElement>?) = c != null && (listOf("FirstName", "Surname", "Company", "Email", "MobileNumber", "PhoneNumber", "MembershipId")
            .any { c.s(it)?.lowercase()?.contains(q) == true } || name(c).lowercase().contains(q))
        val found = r.bookings.filter { it.s("Status") != "Cancelled" && (it.s("BookingReference")!!.lowercase().contains(q) || hit(customerOf(r, it.i("CustomerId")))) }
            .sortedBy { it.s("VisitDateTime") }
        fun line(b: Obj) = mapOf("EntityId" to b.i("Id"), "Display" to name(customerOf(r, b.i("CustomerId"))), "Action" to "Booking",
            "AlternateDisplay" to "${start(b).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"))} · ${b.i("PartySize")} covers · " +
                (b.ints("Tables").mapNotNull { id -> r.tables.firstOrNull { it.id == id }?.let { "Table ${it.number}" } }.joinToString().ifEmpty { "Unallocated" }))
        val expected = found.filter { it.s("VisitDateTime")!!.startsWith(date) && it.s("ArrivalStatus") in setOf("NOTARRIVED", "Late") }
        val categories = listOf(
            "ExpectedArrival" to expected.map(::line),
            "Booking" to (found - expected.toSet()).map(::line),
            "Customer" to r.customers.filter(::hit).map { mapOf("EntityId" to it.i("Id"), "Display" to name(it), "Action" to "Customer",
                "AlternateDisplay" to listOf(it.s("MobileNumber"), it.s("Email")).filter { v -> !v.isNullOrBlank() }.joinToString(" · ")) })
        return mapOf("Categories" to categories.filter { it.second.isNotEmpty() }.map { mapOf("ResultType" to it.first, "Items" to it.second.take(50)) })
    }

    // ---- close-outs, payments, messages

    private fun createCloseOuts(r: Restaurant, body: JsonObject, user: JsonObject): Any = body.objs("braroTia").map { c ->
        val type = c.s("CloseOutType") ?: ""
        val day = at(c.s("CloseOutDate")) ?: throw invalid("CloseOutDate" to "A close-out date is required.")
        if (type !in CLOSE_OUT_TYPES) throw invalid("CloseOutType" to "Unknown close-out type '$type'.")
        if (type == "Table" && r.tables.none { it.id == c.i("TableId") } && r.tables.none { it.areaId == c.i("AreaID") })
            throw invalid("TableId" to "A table close-out needs an existing table or area.")
        c.i("ServiceId")?.takeIf { it > 0 }?.let { sid -> if (r.services.none { it.i("Id") == sid }) throw invalid("ServiceId" to "Service $sid does not exist.") }
        obj("Id" to nextId++, "CloseOutType" to type, "Name" to c.s("Name"), "Description" to c.s("Description"),
            "Colour" to if (type == "Table") "#9E9E9E" else "#E57373", "CreatedOn" to fmt(LocalDateTime.now().withNano(0)),
            "CreatedByUserName" to user.s("Username"), "CloseOutDate" to fmt(day.toLocalDate().atStartOfDay()), "ServiceId" to c.i("ServiceId"),
            "StartDateTime" to fmt(at(c.s("StartDateTime")) ?: day.toLocalDate().atStartOfDay()),
            "EndDateTime" to fmt(at(c.s("EndDateTime")) ?: day.toLocalDate().atTime(23, 59)),
            "AreaId" to (c.i("AreaID") ?: r.tables.firstOrNull { it.id == c.i("TableId") }?.areaId), "TableId" to c.i("TableId"))
    }.also { r.closeOuts += it }

    private fun deleteCloseOuts(r: Restaurant, body: JsonObject): Any? {
        val gone = body.objs("braroTia").map { d -> r.closeOuts.firstOrNull { it.i("Id") == d.i("Id") } ?: throw notFound("Close-out ${d.s("Id")}") }
        r.closeOuts.removeAll(gone.toSet())
        return null
    }

    private fun paymentState(r: Restaurant, id: Int) = r.payments.getOrPut(id) {
        obj("Id" to id, "CreditCard" to null, "Deposits" to emptyList<Any>(), "BookingExtras" to emptyList<Any>(), "Payments" to emptyList<Any>())
    }

    private fun paymentInformation(r: Restaurant, b: Obj): Map<String, JsonElement> {
        val p = paymentState(r, b.i("Id")!!)
        val due = p.objs("Deposits").sumOf { it.d("TotalAmount") } + p.objs("BookingExtras").filter { it.b("IsPrepayable") }.sumOf { it.d("TotalPrice") }
        val paid = p.objs("Payments").filter { it.b("IsProcessed") }.sumOf { it.d("Amount") }
        val card = p["CreditCard"] !is JsonObject && due > paid && r.setup.obj("PaymentSettings").b("IsStripeEnabled")
        b["PaymentStatus"] = j(if (due == 0.0) "None" else if (paid >= due) "PaidInFull" else "Outstanding")
        return p + obj("IsCreditCardOutstanding" to card, "HasCreditCardBeenSkipped" to false, "IsPaymentOutstanding" to (paid < due),
            "IsPaymentOutStanding" to (paid < due), "LandingPageExpiryTimeUtc" to p["LandingPageExpiryTimeUtc"], "DCRewardsRedemption" to null)
    }

    private fun updatePayment(r: Restaurant, id: Int, body: JsonObject, charge: Boolean): Any {
        val b = live(r, id)
        val p = paymentState(r, id)
        val settings = r.setup.obj("PaymentSettings")
        val methods = settings.objs("PaymentMethods")
        val extras = body.objs("BookingExtras").map { e ->
            val x = r.setup.objs("BookingExtras").firstOrNull { it.i("Id") == e.i("ExtraId") } ?: throw invalid("BookingExtras" to "Unknown extra ${e.s("ExtraId")}.")
            val price = e.d("OverridePrice").takeIf { it > 0 } ?: x.d("Price")
            mapOf("Id" to x.i("Id"), "Name" to x.s("Name"), "Description" to x.s("Description"), "IsPrepayable" to x.b("IsPrepayable"),
                "Quantity" to e.d("Quantity"), "OriginalPrice" to x.d("Price"), "OverridePrice" to price, "TotalPrice" to price * e.d("Quantity"), "PromotionId" to null)
        }
        val deposits = body.objs("ManualDeposits").map { m ->
            mapOf("Id" to (m.i("Id") ?: nextId++), "Amount" to m.d("Amount"), "Description" to m.s("Description"), "Quantity" to 1,
                "TotalAmount" to m.d("Amount"), "PromotionId" to null, "IsManualDeposit" to true)
        }
        val cardToken = body.s("AddCardStripeTokenId")?.takeIf { it.isNotBlank() }
        if (cardToken != null && !settings.b("IsStripeEnabled")) throw invalid("AddCardStripeTokenId" to "Card payments are not enabled for this restaurant.")
        val card = cardToken?.let { mapOf("CardType" to "Card", "LastFourDigits" to it.takeLast(4), "CardExpiry" to fmt(LocalDate.now().plusYears(2).atStartOfDay()),
            "CreatedOn" to fmt(LocalDateTime.now().withNano(0))) } ?: p["CreditCard"]
        val payments = body.objs("Payments").map { m ->
            m.i("Id")?.let { pid -> p.objs("Payments").firstOrNull { it.i("Id") == pid } ?: throw invalid("Payments" to "Unknown payment $pid.") }
                ?: run {
                    if (methods.none { it.s("Code") == m.s("PaymentMethod") || it.s("Name") == m.s("PaymentMethod") }) throw invalid("PaymentMethod" to "Unknown payment method '${m.s("PaymentMethod")}'.")
                    if (m.d("Amount") <= 0) throw invalid("Amount" to "A payment amount must be above zero.")
                    mapOf("Id" to nextId++, "IsOutstandingAmount" to false, "IsProcessed" to true, "Amount" to m.d("Amount"), "PaymentMethod" to m.s("PaymentMethod"), "GiftCardNumber" to m.s("GiftCardNumber"))
                }
        }
        val chargeAmount = if (charge) body.d("ChargeCardAmount") else 0.0
        if (chargeAmount > 0 && (card == null || card is JsonNull)) throw invalid("ChargeCardAmount" to "No card is held for this booking.")
        val charged = if (chargeAmount > 0) listOf(mapOf("Id" to nextId++, "IsOutstandingAmount" to false, "IsProcessed" to true, "Amount" to chargeAmount,
            "PaymentMethod" to (methods.firstOrNull { it.b("IsStripePaymentMethod") }?.s("Code") ?: "Card"), "GiftCardNumber" to null)) else emptyList()
        p["BookingExtras"] = j(extras)
        p["Deposits"] = j(p.objs("Deposits").filter { !it.b("IsManualDeposit") } + deposits.map(::j))
        p["CreditCard"] = j(card)
        p["Payments"] = j(payments + charged)
        // A restaurant on the landing page sends the guest a payment link (valid a day) unless the request overrides it.
        p["LandingPageExpiryTimeUtc"] = j(fmt(LocalDateTime.now().withNano(0).plusDays(1)).takeIf { settings.b("UseLandingPage") && !body.b("OverrideLandingPage") })
        return paymentInformation(r, b)
    }

    private fun postMessage(r: Restaurant, body: JsonObject, user: JsonObject): Any {
        if (body.s("Message").isNullOrBlank()) throw invalid("Message" to "A message is required.")
        return obj("Id" to nextId++, "Title" to (body.s("Title") ?: ""), "Message" to body.s("Message"), "CreatedOn" to fmt(LocalDateTime.now().withNano(0)),
            "CreatedBy" to user.s("Username")).also { r.messages += it }
    }

    companion object {
        /** Runs the stand-in by hand: `main [port] [seed.json]`; port 8080 unless given. */
        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = args.getOrNull(1)?.let { BackendStandIn(File(it)) } ?: BackendStandIn()
            println("Booking web API stand-in at " + standIn.start(args.getOrNull(0)?.toInt() ?: 8080))
        }
    }
}
