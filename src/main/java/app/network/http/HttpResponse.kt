package app.network.http

import okhttp3.Response

/**
 * One answer as HttpClient.parseResponse builds it: body is the whole response text, or "" when
 * the request asked for no body.
 */
class HttpResponse(
    val client: HttpClient,
    @JvmField val body: String,
    val code: Int,
    val message: String,
    val error: Throwable?,
    val request: HttpClient.RequestBuilder,
    val response: Response
)
