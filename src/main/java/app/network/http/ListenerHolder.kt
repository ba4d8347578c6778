/*
 * Hooks only wraps a mutable ArrayList that callers add to directly, and Hook only wraps the block
 * that receives the request or response.
 */
package app.network.http

/**
 * Hooks of one HttpClient: request hooks run on each RequestBuilder after its init block,
 * response hooks on each parsed HttpResponse.
 */
class ListenerHolder {
    val requestHooks = Hooks<RequestListeners>()
    val responseHooks = Hooks<HttpResponse>()

    class Hooks<T> {
        val hooks = ArrayList<Hook<T>>()
    }

    class Hook<T>(val block: (T) -> Unit)
}
