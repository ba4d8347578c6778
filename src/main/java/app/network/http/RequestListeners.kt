/*
 * All settings but isNoBody are mutable, which lets request hooks rewrite them, as the API
 * client's hook does with url and headers.
 */
package app.network.http

/**
 * The settings of one request, or a client's defaults, that HttpClient.send merges.
 */
interface RequestListeners {
    var params: Map<String, Any?>
    var headers: Map<String, String>
    var timeout: Long
    var baseUrl: String
    var url: String
    var isSync: Boolean
    var contentType: String
    var method: String
    val isNoBody: Boolean
}
