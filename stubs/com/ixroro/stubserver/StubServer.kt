// Stand-in for the app's backend: the main site (sign-in tokens, app event lists, search, discovery) and one site per event (config, sessions, schedule, people, assets, survey, registration, check-in, notifications), each on its own loopback port, working from stub-data.json.
package com.ixroro.stubserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.UUID

private typealias Json = MutableMap<String, Any?>

private class HttpError(val code: Int, message: String) : Exception(message)

/**
 * Serves the data file on 127.0.0.1: the main site on [port] (0 = any free port) and each event on
 * its own port (the next ones, or free ones when [port] is 0). The app tells events apart by host
 * and port, so every event's base url (http://127.0.0.1:<port>) is written into the JSON it serves.
 * Tokens, schedules, check-ins, feedback, registration values and user changes live in memory.
 */
class StubServer(dataFile: File = File(System.getProperty("ixroro.stubData", DATA_FILE)), private val port: Int = 0) {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    @Suppress("UNCHECKED_CAST")
    private val data = normalize(json.fromJson(dataFile.readText())) as Json
    private val users = list(data["users"])
    private val events = list(data["events"])
    private val tokens = mutableMapOf<String, Pair<Json, Long>>()
    private val passwallTokens = mutableMapOf<String, String>()
    private val servers = mutableListOf<HttpServer>()
    private val urls = mutableMapOf<String, String>()
    private val deletedEvents = mutableSetOf<String>()
    private val startedAt = Instant.now().epochSecond
    lateinit var mainUrl: String
        private set

    /** Status each event's site answers every call with from then on, by event id: 404 a deleted event, 403 a revoked registration. */
    val eventStatus = mutableMapOf<String, Int>()

    /** Base url of each event, by event id. */
    val eventUrls: Map<String, String> get() = urls

    fun eventUrl(eventId: String): String = urls.getValue(eventId)

    fun start(): StubServer {
        mainUrl = serve(port, null)
        events.forEachIndexed { i, event -> urls[event.str("id")] = serve(if (port == 0) 0 else port + 1 + i, event) }
        return this
    }

    fun stop() = servers.forEach { it.stop(0) }

    /** From now on the event's site answers every call with 404, as for an event taken down. */
    fun deleteEvent(eventId: String) = synchronized(this) { deletedEvents += eventId }

    private fun serve(port: Int, event: Json?): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { handle(it, event) }
        server.start()
        servers += server
        return "http://127.0.0.1:${server.address.port}"
    }

    private fun handle(exchange: HttpExchange, event: Json?) = synchronized(this) {
        val query = params(exchange.requestURI.rawQuery) +
                if (exchange.requestMethod == "POST") params(exchange.requestBody.readBytes().decodeToString()) else emptyMap()
        val path = exchange.requestURI.path.trim('/')
        val (code, body) = try {
            eventStatus[event?.str("id")]?.let { throw HttpError(it, "Event ${event!!.str("id")} answers $it") }
            if (event != null && path.startsWith("files/")) {
                return@synchronized reply(exchange, 200, file(event, path.removePrefix("files/")), "text/plain")
            }
            val result = if (event == null) mainRoute(path, query) else eventRoute(event, path, query)
            val expiry = tokens[query["token"]]?.second
            200 to if (path.endsWith("assets/mapdata")) result
            else mutableMapOf("result" to result).apply { if (expiry != null) put("token_expiry", expiry) }
        } catch (e: HttpError) {
            e.code to mapOf("message" to e.message)
        } catch (e: Exception) {
            500 to mapOf("message" to (e.message ?: e.toString()))
        }
        reply(exchange, code, json.toJson(body), "application/json")
    }

    private fun reply(exchange: HttpExchange, code: Int, text: String, type: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // ---- main site ----

    private fun mainRoute(path: String, q: Map<String, String>): Any? = when (path) {
        "api/auth/token/get" -> {
            val name = q["username"].orEmpty()
            val user = users.find { (it.str("username") == name || it.str("email").equals(name, true)) && it.str("password") == q["password"] }
                ?: throw HttpError(400, "Invalid username or password")
            val token = UUID.randomUUID().toString().replace("-", "")
            tokens[token] = user to Instant.now().epochSecond + TOKEN_LIFETIME
            mapOf("token" to token)
        }
        "api/auth/token/extend" -> {
            val token = q["token"].orEmpty()
            val user = userFor(token) ?: throw HttpError(400, "Token expired or unknown")
            tokens[token] = user to Instant.now().epochSecond + TOKEN_LIFETIME
            mapOf("token" to token)
        }
        "api/auth/token/revoke" -> {
            tokens.remove(q["token"]) ?: throw HttpError(400, "Token expired or unknown")
            mapOf("result" to "ok")
        }
        "api/auth/token/get-sso" -> throw HttpError(400, "Single sign-on with ${q["provider"]} is not available here")
        "api/site/apps" -> {
            val ids = strings((data["apps"] as Json)[q["app_id"]])
            events.filter { it.str("id") in ids }.map { item(it) }
        }
        "api/site/search2" -> {
            val term = q["query"].orEmpty().trim()
            events.filter { e ->
                term.isNotEmpty() && listOf(e.str("id"), config(e).str("title"), config(e).str("location")).any { it.contains(term, true) }
            }.map { item(it) }
        }
        "api/site/discovery" -> mapOf("events" to events.map { item(it) }, "sections" to data["sections"])
        else -> throw HttpError(404, "Not found: $path")
    }

    // ---- event sites ----

    private fun eventRoute(event: Json, path: String, q: Map<String, String>): Any? {
        if (event.str("id") in deletedEvents) throw HttpError(404, "This event was deleted")
        val privacy = config(event)["privacy"] as Json
        when (path) {
            "api/v2.0/user/add" -> {
                if (privacy["signup"] == true) throw HttpError(403, "Sign-up is closed for this event")
                val email = q["email"].orEmpty()
                if (email.isBlank() || q["password"].isNullOrBlank()) throw HttpError(400, "Email and password are required")
                if (users.any { it.str("email").equals(email, true) }) throw HttpError(409, "409: An account with this email already exists")
                val base = email.substringBefore('@').lowercase()
                val username = generateSequence(1) { it + 1 }.map { if (it == 1) base else "$base$it" }.first { n -> users.none { it.str("username") == n } }
                val user: Json = mutableMapOf("id" to "u${users.size + 1}", "username" to username, "password" to q["password"],
                    "name" to q["full_name"].orEmpty(), "email" to email, "privacy_mode" to false, "socialurls" to mutableListOf<Any?>(),
                    "optins" to mutableMapOf("opt-email-notifications" to false, "opt-email-individual" to false))
                users += user
                return mapOf("status" to "created", "username" to username, "password" to q["password"], "id" to user["id"], "modified" to Instant.now().epochSecond)
            }
            "api/v2.0/user/forgot" -> {
                val user = users.find { (q["username"] != null && it.str("username") == q["username"]) || (q["email"] != null && it.str("email").equals(q["email"], true)) }
                    ?: throw HttpError(400, "No account matches that username or email")
                return mapOf("message" to "We sent a link to reset your password to ${user.str("email").replace(Regex("(?<=.).(?=[^@]*@)"), "*")}")
            }
            "api/v2.0/auth/passwall/get" -> {
                val password = event["password"] as? String ?: return mapOf("token" to null)
                if (q["password"] != password) throw HttpError(400, "Password is incorrect")
                val token = UUID.randomUUID().toString().replace("-", "")
                passwallTokens[token] = event.str("id")
                return mapOf("token" to token)
            }
        }
        // Everything else needs the event's passwall token and, for login events, a signed-in guest.
        if (privacy["passwall"] == true && passwallTokens[q["passwall"]] != event.str("id")) throw HttpError(401, "This event is password protected")
        val user = userFor(q["token"])
        if (privacy["login"] == true) {
            if (user == null) throw HttpError(401, "Please sign in to see this event")
            val invited = strings(event["invited"])
            if (invited.isNotEmpty() && user.str("username") !in invited) throw HttpError(403, "You are not on the guest list of this event")
        }
        val sessions = list(event["sessions"])
        fun session(id: String?) = sessions.find { it.str("id") == id } ?: throw HttpError(400, "No session $id")
        fun signedIn() = user ?: throw HttpError(401, "Please sign in")
        val schedules = event.getOrPut("schedules") { mutableMapOf<String, Any?>() } as Json
        fun scheduleOf(u: Json) = schedules.getOrPut(u.str("username")) { mutableMapOf<String, Any?>() } as Json

        return when (path) {
            "api/v2.0/site/sync" -> config(event).toMutableMap().apply {
                put("base", eventUrl(event.str("id"))); put("start", eventTime(event, 1, "00:00")); put("modified", startedAt)
                // an event marked "endsNow" ends at the moment its config is asked for
                put("end", if (event["endsNow"] == true) Instant.now().epochSecond else eventTime(event, (event["days"] as Long).toInt(), "23:59"))
                put("status", if ((q["modified"]?.toLongOrNull() ?: 0) >= startedAt) "unchanged" else "updated")
            }
            "api/v2.0/assets/custom_page" -> (event["customPage"] as Json).toMutableMap().apply {
                put("status", if ((q["modified"]?.toLongOrNull() ?: 0) >= startedAt) "unchanged" else "changed")
            }
            "api/v2.0/assets/mapdata" -> mapData(event, q["context"], user)
            "api/v2.0/session/export" -> sessions.map { sessionJson(event, it) }
            "api/v2.0/going/schedule" -> scheduleOf(signedIn()).map { (id, status) ->
                mapOf("id" to id, "userid" to user!!.str("id"), "username" to user.str("username"), "status" to status,
                    "title" to session(id).str("name"), "plusones" to 0, "privacy_mode" to user["privacy_mode"], "pinned" to (session(id)["pinned"] == true))
            }
            "api/v2.0/going/add" -> {
                val s = session(q["sessions"]); val schedule = scheduleOf(signedIn())
                if (schedule[s.str("id")] == null) {
                    val seats = s["seats"] as? Long ?: 0
                    schedule[s.str("id")] = when {
                        seats == 0L || attending(event, s.str("id")) < seats -> "attending"
                        config(event)["waitlist_enabled"] == true -> "waitlisted"
                        else -> throw HttpError(400, "This session is full")
                    }
                }
                mapOf("session" to s.str("id"), "title" to s.str("name"), "status" to schedule[s.str("id")], "plusones" to 0)
            }
            "api/v2.0/going/del" -> {
                val s = session(q["sessions"])
                scheduleOf(signedIn()).remove(s.str("id"))
                mapOf("session" to s.str("id"), "title" to s.str("name"), "status" to "not attending", "plusones" to 0)
            }
            "api/v2.0/checkin/self/put", "api/v2.0/checkin/self/get" -> {
                val s = session(q["sessionid"])
                val checkins = (event.getOrPut("checkins") { mutableMapOf<String, Any?>() } as Json)
                    .getOrPut(signedIn().str("username")) { mutableListOf<Any?>() } as MutableList<Any?>
                if (path.endsWith("put")) {
                    if (config(event)["self_checkin"] != true) throw HttpError(400, "Self check-in is not enabled")
                    if (s.str("id") !in checkins) checkins += s.str("id")
                }
                mapOf("checkin" to if (s.str("id") in checkins) "y" else "n")
            }
            "api/v2.0/survey/render" -> {
                val s = session(q["sessionid"]); val survey = event["survey"] as Json
                val saved = list(event["feedback"]).lastOrNull { it["session"] == s.str("id") && user != null && it["user"] == user.str("username") }
                val state = when {
                    config(event)["surveyenabled"] != true -> "d"
                    sessionTime(event, s, "start") > Instant.now().epochSecond -> "s"
                    user != null -> "t"
                    else -> "a"
                }
                mapOf("renderstate" to state, "survey" to listOf(
                    mapOf("key" to "intro", "name" to "intro", "value" to survey["intro"]),
                    mapOf("key" to "rating", "name" to "rating", "value" to saved?.get("rating"), "required" to true),
                    mapOf("key" to "feedback", "name" to "feedback", "value" to saved?.get("feedback"), "placeholder" to survey["placeholder"], "required" to false)))
            }
            "api/v2.0/survey/save" -> {
                val s = session(q["sessionid"])
                if (config(event)["surveyenabled"] != true) throw HttpError(400, "Feedback is closed for this event")
                if (q["rating"] !in listOf("y", "m", "n")) throw HttpError(400, "Please choose a rating")
                list(event["feedback"]) += mutableMapOf("session" to s.str("id"), "user" to (user?.str("username") ?: ""), "rating" to q["rating"], "feedback" to q["feedback"].orEmpty())
                mapOf("status" to "OK", "result" to emptyList<Any>())
            }
            "api/v2.0/message/push/get" -> list(event["notifications"]).sortedBy { it["minutesAgo"] as Long }.map {
                mapOf("id" to it["id"], "message_id" to it["message_id"], "title" to it["title"], "body" to it["body"],
                    "date_sent" to (startedAt - (it["minutesAgo"] as Long) * 60).toString())
            }
            "api/v2.0/registration/get", "api/v2.0/registration/put" -> {
                val u = signedIn()
                val values = (event.getOrPut("registrations") { mutableMapOf<String, Any?>() } as Json)
                    .getOrPut(u.str("username")) { mutableMapOf<String, Any?>() } as Json
                if (path.endsWith("put")) {
                    val fields = list((config(event)["registration_form"] as Json)["fields"]).associateBy { it.str("name") }
                    val sent = json.fromJson(q["registration"] ?: "{}") as? Map<*, *> ?: throw HttpError(400, "Registration must be a JSON object")
                    sent.forEach { (name, value) ->
                        val field = fields[name] ?: throw HttpError(400, "Unknown registration field $name")
                        if (field["frozen"] == true) throw HttpError(400, "${field.str("title")} can no longer be changed")
                        values[name as String] = value?.toString().orEmpty()
                    }
                }
                values.map { (name, value) -> mapOf("id" to "${u.str("id")}-$name", "name" to name, "data" to value) }
            }
            "api/v2.0/user/get" -> {
                if (q["by"] != "user_token") throw HttpError(400, "Users can only be looked up by user_token")
                userJson(event, userFor(q["term"]) ?: throw HttpError(401, "Token expired or unknown"))
            }
            "api/v2.0/user/mod" -> userJson(event, modify(signedIn(), q))
            "api/v2.0/role/export" -> {
                val role = q["role"].orEmpty()
                val names = strings((event["roles"] as? Json)?.get(role)) +
                        sessions.flatMap { s -> SESSION_ROLES.filterValues { it == role }.keys.flatMap { strings(s[it]) } } +
                        (if (role == "goer") schedules.filterValues { (it as Json).isNotEmpty() }.keys else emptySet())
                names.distinct().mapNotNull { n -> users.find { it.str("username") == n } }
                    .filter { q["hideprivate"] != "y" || it["privacy_mode"] != true }
                    .map { personJson(event, it, role) }
            }
            else -> throw HttpError(404, "Not found: $path")
        }
    }

    // ---- JSON built from the data ----

    private fun item(event: Json): Json = mutableMapOf("id" to event["id"], "base" to eventUrl(event.str("id")),
        "title" to config(event)["title"], "start" to eventTime(event, 1, "00:00"),
        "end" to eventTime(event, (event["days"] as Long).toInt(), "23:59"), "locale" to config(event)["locale"],
        "timezone" to config(event)["timezone"], "privacy" to config(event)["privacy"], "group" to event["group"],
        "thumbnails" to event["thumbnails"])

    private fun sessionJson(event: Json, s: Json): Json {
        val base = eventUrl(event.str("id"))
        val type = list(config(event)["type"]).find { it.str("name") in strings(s["event_type"]) }
        val seats = s["seats"] as? Long ?: 0
        val taken = attending(event, s.str("id"))
        val seatStatus = when {
            seats == 0L -> ""
            taken >= seats -> "full"
            taken * 4 >= seats * 3 -> "filling"
            taken * 2 >= seats -> "limited"
            else -> "free"
        }
        return s.toMutableMap().apply {
            keys.removeAll(listOf("day", "files") + SESSION_ROLES.keys)
            // a session without a day is not yet dated: it goes out with no times and a blank date group
            if (s["day"] != null) {
                put("start", sessionTime(event, s, "start")); put("end", sessionTime(event, s, "end"))
                put("start_date_group", sessionDate(event, s).toString())
            }
            SESSION_ROLES.forEach { (key, role) ->
                put(key, strings(s[key]).mapNotNull { n -> users.find { it.str("username") == n } }.map { personJson(event, it, role) })
            }
            put("event_type_sort", type?.get("sortorder") ?: 0); put("color", type?.get("color") ?: "")
            put("seats_status", seatStatus); put("seats_title", ((config(event)["strings"] as? Json)?.get(seatStatus)) ?: "")
            put("files", list(s["files"]).map { mapOf("name" to it["name"], "path" to "$base/files/${it["name"]}") })
            put("shortlink", "$base/event/${s["id"]}")
        }
    }

    private fun personJson(event: Json, user: Json, role: String): Json = commonUserJson(event, user).apply {
        put("role", role); put("position", user["position"])
        // the person's place in the event's own order of people, as text ("1"); none gives null
        put("customorder", (event["customorder"] as? Json)?.get(user.str("username"))?.toString())
        // the sessions where the person holds this role (for goers, the sessions on their schedule)
        put("sessions", list(event["sessions"]).filter { s -> SESSION_ROLES.filterValues { it == role }.keys.any { user.str("username") in strings(s[it]) } }.map { it["id"] } +
                ((((event["schedules"] as? Json)?.get(user.str("username")) as? Json)?.keys ?: emptySet()).takeIf { role == "goer" } ?: emptySet()))
    }

    private fun userJson(event: Json, user: Json): Json = commonUserJson(event, user).apply {
        put("position", user["position"])
        user["chat_user_id"]?.let { put("chat", mapOf("user_id" to it, "chat_token" to "token-$it")) }
        val values = ((event["registrations"] as? Json)?.get(user.str("username")) as? Json).orEmpty()
        put("registration_required", config(event)["registration_required"] == true &&
                list((config(event)["registration_form"] as Json)["fields"]).any { it["required"] == true && (values[it.str("name")] as? String).isNullOrBlank() })
    }

    private fun commonUserJson(event: Json, user: Json): Json {
        val names = user.str("name").split(' ', limit = 2)
        return mutableMapOf("id" to user["id"], "username" to user["username"], "name" to user["name"],
            "first_name" to names.first(), "last_name" to names.getOrElse(1) { "" }, "email" to user["email"],
            "company" to user["company"], "level" to user["level"], "location" to user["location"], "booth" to user["booth"],
            "about" to user["about"], "url" to user["url"], "avatar" to user["avatar"],
            "shortlink" to "${eventUrl(event.str("id"))}/user/${user["username"]}", "video_stream" to user["video_stream"],
            "privacy_mode" to (user["privacy_mode"] == true), "optins" to user["optins"], "socialurls" to user["socialurls"],
            "chat_user_id" to user["chat_user_id"])
    }

    private fun mapData(event: Json, context: String?, user: Json?): Json {
        val map = event["map"] as Json
        val zone = ZoneId.of(config(event).str("timezone"))
        val features = if (context == "venues") list(config(event)["venues"]).filter { it["lat"] != null }.map { v ->
            feature("venue-${v["name"]}", v["lon"], v["lat"], mapOf("id" to v["name"], "type" to "venue", "name" to v["name"], "title" to v["name"], "address" to v["address"], "venue" to v["name"]))
        } else list(event["sessions"]).filter { it["lat"] != null }.map { s ->
            val status = user?.let { ((event["schedules"] as? Json)?.get(it.str("username")) as? Json)?.get(s.str("id")) }
            feature(s.str("id"), s.str("lon").toDouble(), s.str("lat").toDouble(), mapOf("id" to s["id"], "type" to "session",
                "name" to s["name"], "title" to s["name"], "address" to s["address"], "venue" to s["venue"],
                "time" to "${s["start"]}–${s["end"]}", "startss" to sessionTime(event, s, "start").toString(),
                "endss" to sessionTime(event, s, "end").toString(), "status" to (status ?: ""), "is-attending" to (status == "attending"),
                "marker-color" to (list(config(event)["type"]).find { it.str("name") in strings(s["event_type"]) }?.str("color")?.removePrefix("#") ?: "EEE")))
        }
        return mutableMapOf("type" to "FeatureCollection", "features" to features, "_meta" to mapOf(
            "location" to map["location"], "center" to map["center"], "tz" to zone.id,
            "tz_offset" to zone.rules.getOffset(Instant.now()).totalSeconds / 3600.0, "status" to "active",
            "starts" to eventTime(event, 1, "00:00"), "ends" to eventTime(event, (event["days"] as Long).toInt(), "23:59")))
    }

    private fun feature(id: String, lon: Any?, lat: Any?, properties: Map<String, Any?>) = mapOf("id" to id, "type" to "Feature",
        "geometry" to mapOf("type" to "Point", "coordinates" to listOf(lon, lat)), "properties" to properties)

    private fun file(event: Json, name: String): String = list(event["sessions"]).flatMap { list(it["files"]) }
        .find { it["name"] == URLDecoder.decode(name, Charsets.UTF_8) }?.str("content") ?: throw HttpError(404, "No file $name")

    // ---- state ----

    private fun modify(user: Json, q: Map<String, String>): Json {
        q["full_name"]?.let { user["name"] = it }
        q["email"]?.takeIf { it.contains('@') && users.none { u -> u !== user && u.str("email").equals(it, true) } }?.let { user["email"] = it }
        q["username"]?.takeIf { it.isNotBlank() && users.none { u -> u !== user && u["username"] == it } }?.let { user["username"] = it }
        listOf("company", "position", "location", "about", "url", "video_stream").forEach { key -> q[key]?.let { user[key] = it } }
        q["avatar"]?.let { user["avatar"] = if (it.isBlank() || it.startsWith("http") || it.startsWith("data:")) it else "data:image/jpeg;base64,$it" }
        q["privacy_mode"]?.let { user["privacy_mode"] = it == "1" || it == "true" }
        q["optins"]?.let { (user["optins"] as Json).putAll(json.fromJson(it) as Map<String, Any?>) }
        val social = list(user["socialurls"])
        mapOf("facebook" to "Facebook", "twitter" to "Twitter", "linkedin" to "LinkedIn", "instagram" to "Instagram", "snapchat" to "Snapchat")
            .forEach { (key, service) ->
                val url = q[key] ?: return@forEach
                social.removeAll { it["service"] == service }
                if (url.isNotBlank()) social += mutableMapOf<String, Any?>("service" to service, "url" to url)
            }
        return user
    }

    private fun userFor(token: String?): Json? = tokens[token]?.takeIf { it.second > Instant.now().epochSecond }?.first

    private fun attending(event: Json, sessionId: String): Long =
        ((event["schedules"] as? Json)?.values ?: emptyList()).count { (it as Json)[sessionId] == "attending" }.toLong()

    private fun sessionDate(event: Json, s: Json): LocalDate = LocalDate.now(ZoneId.of(config(event).str("timezone")))
        .plusDays((event["startDay"] as Long) + (s["day"] as Long) - 1)

    private fun sessionTime(event: Json, s: Json, key: String): Long =
        LocalTime.parse(s.str(key)).atDate(sessionDate(event, s)).atZone(ZoneId.of(config(event).str("timezone"))).toEpochSecond()

    private fun eventTime(event: Json, day: Int, time: String): Long =
        sessionTime(event, mutableMapOf("day" to day.toLong(), "t" to time), "t")

    private fun config(event: Json) = event["config"] as Json

    private fun Json.str(key: String) = this[key]?.toString().orEmpty()

    companion object {
        const val DATA_FILE = "stubs/com/ixroro/stubserver/stub-data.json"
        private const val TOKEN_LIFETIME = 30L * 24 * 3600
        private val SESSION_ROLES = mapOf("speakers" to "speaker", "artists" to "artist", "moderators" to "admin",
            "exhibitors" to "exhibitor", "sponsors" to "sponsor", "volunteers" to "volunteer")

        @Suppress("UNCHECKED_CAST")
        private fun list(value: Any?) = value as? MutableList<Json> ?: mutableListOf()

        private fun strings(value: Any?) = (value as? List<*>)?.filterIsInstance<String>() ?: emptyList()

        private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) }

        /** Mutable maps and lists throughout, and whole numbers as Long. */
        private fun normalize(value: Any?): Any? = when (value) {
            is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k as String to normalize(v) }
            is List<*> -> value.mapTo(ArrayList()) { normalize(it) }
            is Double -> if (value % 1.0 == 0.0) value.toLong() else value
            else -> value
        }
    }
}

/** Starts the stand-in; the first argument is the main site's port (default 8080), events follow on the next ports. */
fun main(args: Array<String>) {
    val server = StubServer(port = args.firstOrNull()?.toInt() ?: 8080).start()
    println("Main site: ${server.mainUrl}  (start the app with -Dixroro.baseUrl=${server.mainUrl})")
    server.eventUrls.forEach { (id, url) -> println("Event $id: $url") }
    println("Data: ${File(System.getProperty("ixroro.stubData", StubServer.DATA_FILE)).absolutePath}")
    Thread.currentThread().join()
}
