/*
 * Holds analytics params and caller headers, encoding the params once at construction; only a 429
 * response is treated as retryable.
 */
package analytics.request

/**
 * GET request whose params are encoded into the query of its URL.
 */
data class AnalyticsRequest internal constructor(
    val params: Map<String, *>,
    private val headers: Map<String, String>
) : BaseRequest() {

    private val encodedParams: String =
        UrlQueryEncoder.encode(params)

    override val method: HttpMethod = HttpMethod.GET
    override val bodyType: BodyType = BodyType.Form
    override val retryStatusCodes: Iterable<Int> = 429..429

    /**
     * Empty params leave the bare endpoint with no trailing '?'.
     */
    override val url: String = listOfNotNull(
        "https://q.stripe.com",
        encodedParams.takeIf { it.isNotEmpty() }
    ).joinToString("?")

    override fun getHeaders(): Map<String, String> {
        return headers
    }

    internal companion object
}
