/*
 * Accessors for the shared preferences and the HTTP client. The client is a single lazily built
 * instance whose hook rewrites every request it sends.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import app.network.http.HttpClient
import app.network.http.ListenerHolder

/** The root address of the app's API; its requests carry urls relative to it. */
const val API_ROOT = "http://api.site.example/"

/** The "GLOBAL_SP" preferences, the same file other classes open directly. */
fun getGlobalPrefs(context: Context): SharedPreferences =
    context.getSharedPreferences("GLOBAL_SP", Context.MODE_PRIVATE)

/**
 * Returns exactly what getGlobalPrefs returns.
 */
fun getSp(context: Context): SharedPreferences = getGlobalPrefs(context)

/**
 * One client for the API, made on first use. Its request hook puts API_ROOT before each request's
 * url (send joins url + baseUrl, and an absolute baseUrl such as the weather address is used as
 * it is) and sends params as a form, the encoding post() picks from the Content-Type header.
 */
private val apiClient: HttpClient by lazy {
    HttpClient().apply {
        getListenerHolder().requestHooks.hooks.add(ListenerHolder.Hook { request ->
            request.url = API_ROOT + request.url
            // Adding the pair builds a new map in which this Content-Type replaces any value the
            // request set under the same key.
            request.headers = request.headers + ("Content-Type" to "application/x-www-form-urlencoded")
        })
    }
}

/**
 * The context is ignored, and every caller gets the one lazily built client.
 */
@Suppress("UNUSED_PARAMETER")
fun getApiClient(context: Context): HttpClient = apiClient
