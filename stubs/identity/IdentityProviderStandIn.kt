/*
 * Stand-in for the OpenID Connect identity provider that the app signs migrated users in with (through AppAuth);
 * no part of the app. It answers https://identity.example/ inside this JVM: the discovery document (at the root,
 * where the app fetches it, and at the well-known path) and the token endpoint, which exchanges an authorization
 * code it issued, or a refresh token it issued, for a bearer token. install() routes https URLs to it; other
 * https hosts are refused, as there is no network here. signIn() is the user signing in at the provider's page:
 * it answers an authorization request with the redirect the browser would bring back to the app. The access
 * tokens it issues are kept with their user and expiry, which the booking API's stand-in reads (ownerOf), as
 * the real API takes its provider's tokens.
 */
package standin.identity

import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLDecoder
import java.net.URLStreamHandler
import java.time.Instant
import java.util.UUID

object IdentityProviderStandIn {
    const val HOST = "identity.example"
    private const val ISSUER = "https://$HOST/"

    /** Refresh tokens issued, with the user each belongs to. */
    val refreshTokens = mutableMapOf<String, String>()
    private val codes = mutableMapOf<String, String>()
    /** Access tokens issued, with the user each belongs to and when it runs out. */
    private val accessTokens = mutableMapOf<String, Pair<String, Instant>>()
    private var installed = false

    @Synchronized
    fun install() {
        if (installed) return
        URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") Handler else null }
        installed = true
    }

    /** The user [username] signs in at the provider's page opened at [request]: the redirect to the app, carrying a fresh code and the request's state. */
    @Synchronized
    fun signIn(request: Uri, username: String): Uri {
        val code = UUID.randomUUID().toString()
        codes[code] = username
        return Uri.parse(request.getQueryParameter("redirect_uri")).buildUpon()
            .appendQueryParameter("code", code).appendQueryParameter("state", request.getQueryParameter("state")).build()
    }

    /** The user an access token was issued to, while it lasts. */
    @Synchronized
    fun ownerOf(accessToken: String?): String? = accessTokens[accessToken]?.takeIf { it.second.isAfter(Instant.now()) }?.first

    private val discovery = """{"issuer":"$ISSUER","authorization_endpoint":"${ISSUER}connect/authorize",
        |"token_endpoint":"${ISSUER}connect/token","jwks_uri":"${ISSUER}jwks","response_types_supported":["code"],
        |"subject_types_supported":["public"],"id_token_signing_alg_values_supported":["RS256"]}""".trimMargin()

    private fun answer(method: String, path: String, body: String): Pair<Int, String> = when {
        method == "GET" && (path == "/" || path == "" || path == "/.well-known/openid-configuration") -> 200 to discovery
        method == "POST" && path == "/connect/token" -> token(form(body))
        else -> 404 to """{"error":"not_found"}"""
    }

    private fun form(body: String): Map<String, String> = body.split('&').filter { '=' in it }.associate {
        val (k, v) = it.split('=', limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    @Synchronized
    private fun token(form: Map<String, String>): Pair<Int, String> {
        val user = when (form["grant_type"]) {
            "authorization_code" -> codes.remove(form["code"])
            "refresh_token" -> refreshTokens[form["refresh_token"]]
            else -> null
        } ?: return 400 to """{"error":"invalid_grant"}"""
        val refresh = UUID.randomUUID().toString()
        refreshTokens[refresh] = user
        val access = UUID.randomUUID().toString()
        accessTokens[access] = user to Instant.now().plusSeconds(3600)
        return 200 to """{"access_token":"$access","token_type":"Bearer","expires_in":3600,"refresh_token":"$refresh"}"""
    }

    private object Handler : URLStreamHandler() {
        override fun openConnection(url: URL): URLConnection {
            if (url.host != HOST) throw IOException("no network here: ${url.host}")
            return Connection(url)
        }
    }

    private class Connection(url: URL) : HttpURLConnection(url) {
        private val sent = ByteArrayOutputStream()
        private var answer: Pair<Int, String>? = null

        private fun answered(): Pair<Int, String> =
            answer ?: answer(method, url.path, sent.toString("UTF-8")).also { answer = it }

        override fun connect() { connected = true }
        override fun disconnect() {}
        override fun usingProxy() = false
        override fun getOutputStream(): OutputStream = sent
        override fun getResponseCode() = answered().first
        override fun getInputStream(): InputStream =
            if (answered().first < 400) ByteArrayInputStream(answered().second.toByteArray()) else throw IOException("HTTP ${answered().first}")
        override fun getErrorStream(): InputStream? =
            if (answered().first >= 400) ByteArrayInputStream(answered().second.toByteArray()) else null
        override fun getContentType() = "application/json"
    }
}
