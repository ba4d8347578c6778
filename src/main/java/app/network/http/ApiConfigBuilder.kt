/*
 * Starts every RequestListeners setting at its unset value for callers to fill in. isNoBody is a
 * val fixed at false, so requests configured through this class always expect a body.
 */
package app.network.http

/**
 * Plain holder of request settings. Empty strings and 0 mean "not set", so send falls back to the
 * client's defaults, then to GET and 30000 ms. Requests are asynchronous unless isSync is set.
 */
class ApiConfigBuilder : RequestListeners {
    override var params: Map<String, Any?> = emptyMap()
    override var headers: Map<String, String> = emptyMap()
    override var timeout: Long = 0L
    override var baseUrl: String = ""
    override var url: String = ""
    override var isSync: Boolean = false
    override var contentType: String = ""
    override var method: String = ""
    override val isNoBody: Boolean = false
}
