/*
 * Builds and runs OkHttp requests from a RequestBuilder. get and post each create a fresh builder,
 * let the caller fill it and run the request hooks. send then combines each field with the shared
 * default config through JsonUtils.mergeValue and builds the URL, headers and request, and either
 * executes it on the calling thread or enqueues it. Responses go through parseResponse, which
 * reads the body into a string, wraps it in HttpResponse and runs the response hooks before the
 * caller's callbacks see it. One OkHttpClient is created on the first send and reused afterwards.
 */
package app.network.http

import app.attr.JsonUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class HttpClient {
    /**
     * Created on first access to config; its values serve as the defaults that send combines into
     * every request.
     */
    private val defaultConfig = lazy { ApiConfigBuilder() }

    val config: ApiConfigBuilder
        get() = defaultConfig.value

    /**
     * Null until the first send builds it, then reused, so its timeouts are those resolved for
     * that first request.
     */
    private var client: OkHttpClient? = null

    /**
     * Holds the request hooks run by dispatchRequest and the response hooks run by parseResponse.
     */
    private val listenerHolder = lazy { ListenerHolder() }

    fun getListenerHolder(): ListenerHolder {
        return listenerHolder.value
    }

    /**
     * In sync mode it returns the parsed response, or null after passing the exception to onError.
     * In async mode it always returns null and reports only through onResponse or onError.
     */
    fun send(build: RequestBuilder): HttpResponse? {

        val default = this.config

        build.url = JsonUtils.mergeValue(default.url, build.url)
        build.baseUrl = JsonUtils.mergeValue(default.baseUrl, build.baseUrl)
        var method = JsonUtils.mergeValue(default.method, build.method)
        // An empty method after combining falls back to GET.
        if (method == "") {
            method = "GET"
        }
        build.method = method

        build.contentType = JsonUtils.mergeValue(default.contentType, build.contentType)

        // A nonzero per-request timeout wins over the default, and 30000 ms is used when both are
        // 0; for example, default 0 and request 0 give 30000.
        var timeout = default.timeout
        if (build.timeout != 0L) {
            timeout = build.timeout
        }
        if (timeout == 0L) {
            timeout = 30000
        }

        // Written back into the request config, so build.timeout below reads the resolved value
        // when the client is first built.
        build.config.timeout = timeout

        // 合并默认请求头：请求中缺少或值不同的默认头写入结果
        val defaultHeaders: Map<String, String> = default.headers
        val requestHeaders: Map<String, String> = build.headers
        val mergedHeaders: MutableMap<String, String> = LinkedHashMap(requestHeaders)
        // Each default header replaces a request header with the same key: request {A:1} and
        // default {A:2, B:3} give {A:2, B:3}, with A keeping its position and B appended.
        for ((key, value) in defaultHeaders) {
            if (!requestHeaders.containsKey(key) || requestHeaders[key] != value) {
                mergedHeaders[key] = value
            }
        }
        build.headers = mergedHeaders
        // Timeouts are fixed here, so later requests with a different timeout still use the first
        // request's values.
        if (client == null) {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(build.timeout, TimeUnit.MILLISECONDS)
            builder.readTimeout(build.timeout, TimeUnit.MILLISECONDS)
            builder.writeTimeout(build.timeout, TimeUnit.MILLISECONDS)
            builder.addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            client = builder.build()
        }

        val lowerCase = build.baseUrl.lowercase(Locale.getDefault())
        val urls = if (lowerCase.startsWith("http")) {
            build.baseUrl
        } else {
            build.url + build.baseUrl
        }

        // HttpUrl.parse returns null for strings it cannot parse, ws and wss schemes included; in
        // that case no query parameters are added and the fallback below supplies the URL.
        val httpUrl = HttpUrl.parse(urls)
        val builder = httpUrl?.newBuilder()
        // Params become query parameters only for GET; other methods carry data only in body.
        if (builder != null && build.method == "GET") {
            for ((key, value) in build.params) {
                // 编码后作为查询参数追加
                builder.addQueryParameter(key, value?.toString())
            }
        }
        val url = builder?.build()

        val requestBuilder = Request.Builder()
        if (url != null) requestBuilder.url(url)


        if (url == null) {
            // ws: and wss: are rewritten to http: and https: so HttpUrl.get accepts them; any
            // other unparsable string makes HttpUrl.get throw IllegalArgumentException.
            val httpUrlV2 = if (urls.regionMatches(0, "ws:", 0, 3, ignoreCase = true))
                "http:${urls.substring(3)}"
            else if (urls.regionMatches(0, "wss:", 0, 4, ignoreCase = true))
                "https:${urls.substring(4)}"
            else
                urls
            requestBuilder.url(HttpUrl.get(httpUrlV2))
        }

        // OkHttp rejects a GET with a body and a POST without one, so body must suit the method.
        requestBuilder.method(build.method, build.body)

        val headers = build.headers
        // Headers.of takes a flat list, so each entry fills two slots in name, value order.
        val namesAndValues = arrayOfNulls<String>(headers.size * 2)
        var i = 0
        for ((key, value) in headers) {
            if (key == null || value == null) {
                throw IllegalArgumentException("Headers cannot be null")
            }
            // Trims spaces and control characters from both ends of names and values.
            val name = key.trim { it <= ' ' }
            val value1 = value.trim { it <= ' ' }
            namesAndValues[i] = name
            namesAndValues[i + 1] = value1
            i += 2
        }
        requestBuilder.headers(Headers.of(*namesAndValues))

        val request = requestBuilder.build()
        var httpClient = client
        var call: Call? = null
        if (httpClient != null) {
            call = httpClient.newCall(request)
        }

        val sync = build.config.isSync
        // A sync call blocks the calling thread, and any exception from execute or parsing goes to
        // onError.
        if (sync) {
            try {
                return parseResponse(build, call?.execute())
            } catch (e: Exception) {
                build.onError.invoke(e)
                return null
            }
        } else {
            call?.let {
                // enqueue checks and sets the call's executed flag under its lock, so enqueuing the
                // same call twice throws "Already Executed".
                it.enqueue(object : Callback {
                    // Runs on an OkHttp dispatcher thread, so onResponse and onError run off the
                    // caller's thread.
                    override fun onResponse(call: Call, response: Response) {
                        val httpResponse = parseResponse(build, response)
                        if (httpResponse == null) {
                            build.onError.invoke(NullPointerException("response is null!"))
                        } else {
                            build.onResponse.invoke(httpResponse)
                        }
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        build.onError.invoke(e)
                    }

                })
            }
            return null
        }
    }

    /**
     * Copies the whole body through a peeked source, which leaves the response's own body unread.
     * With isNoBody set, the body is skipped and an empty string is stored. Response hooks then
     * run in order on the result before it is returned.
     */
    @Throws(EOFException::class)
    fun parseResponse(build: RequestBuilder, response: Response?): HttpResponse? {
        val httpResponse: HttpResponse
        if (response == null) return null
        if (build.config.isNoBody) {
            httpResponse = HttpResponse(this, "", response.code(), "", null, build, response)
        } else {
            val source = response.body()!!.source().peek()
            val result = Buffer()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            // The min with Long.MAX_VALUE only yields the buffered size.
            val byteCount = Math.min(Long.MAX_VALUE, source.buffer.size())
            // 从服务器返回的source中获取数据,有则获取，并将其写入内存,当没的时候退出while
            var remaining = byteCount
            // Reads until every counted byte is copied; a -1 before that means the body ended
            // early.
            while (remaining > 0) {
                // 获取源服务器数据给result
                val read = source.read(result, remaining)
                if (read == -1L) throw EOFException()
                remaining -= read
            }
            val size = result.size()
            // Creating the body with the response content type makes string() decode with its
            // charset, or UTF-8 when it names none.
            val bodyString = ResponseBody.create(response.body()!!.contentType(), size, result).string() ?: ""
            httpResponse = HttpResponse(this, bodyString, response.code(), "", null, build, response)
        }

        for (hook in getListenerHolder().responseHooks.hooks) {
            hook.block.invoke(httpResponse)
        }

        return httpResponse
    }

    /**
     * Forces POST and chooses the body from the Content-Type header: multipart, URL-encoded form,
     * or raw text. Without that header no body is set.
     */
    fun post(init: (RequestBuilder) -> Unit): HttpResponse? {
        val builder = RequestBuilder(ApiConfigBuilder())
        init.invoke(builder)
        dispatchRequest(builder)
        // Set after init and the hooks run, so any method they choose is overwritten with POST.
        builder.method = "POST"
        val contentType = builder.headers["Content-Type"]
        if (contentType != null) {
            val lowerCase = contentType.lowercase(Locale.getDefault())
            // The match is exact after lowercasing, so a value carrying parameters such as a
            // boundary or charset falls to the raw branch.
            if (lowerCase == "multipart/form-data") {
                val mediaType = MediaType.parse("multipart/form-data;")
                val requestBody = MultipartBody.Builder()
                // setType throws "multipart != type" for a type that is not multipart.
                requestBody.setType(MultipartBody.FORM)
                for ((key, value) in builder.params) {
                    if (value is File) {
                        // Each File becomes a file part named after the file, sent with media type
                        // multipart/form-data.
                        requestBody.addFormDataPart(key, value.name, RequestBody.create(mediaType, value))
                    } else if (value is ByteFile) {
                        // ByteFile 参数直接抛出 NullPointerException
                        throw NullPointerException()
                    } else if (value is Array<*>) {
                        // An array adds one part per File item and skips items of other types.
                        for (item in value) {
                            if (item is ByteFile) {
                                throw NullPointerException()
                            }
                            if (item is File) {
                                requestBody.addFormDataPart(key, item.name, RequestBody.create(mediaType, item))
                            }
                        }
                    } else {
                        // Any other value is sent as text through toString, so null becomes
                        // "null".
                        requestBody.addFormDataPart(key, value.toString())
                    }
                }
                // Multipart params that yield no part, such as an empty map or arrays without
                // files, make build() throw "Multipart body must have at least one part.".
                builder.body = requestBody.build()
            } else if (lowerCase == "application/x-www-form-urlencoded") {
                val form = FormBody.Builder()
                for (key in builder.params.keys) {
                    // A null value becomes the text "null".
                    val value = builder.params[key].toString()
                    form.add(key, value)
                }
                builder.body = form.build()
            } else {
                // The body is the builder's contentType string, encoded with the header value as
                // media type.
                builder.body = RequestBody.create(MediaType.parse(contentType), builder.contentType)
            }
        }
        return send(builder)
    }

    /**
     * The method is set before init, so init or the hooks may still change it.
     */
    fun get(init: (RequestBuilder) -> Unit): HttpResponse? {
        val builder = RequestBuilder(ApiConfigBuilder())
        builder.method = "GET"
        init.invoke(builder)
        dispatchRequest(builder)
        return send(builder)
    }

    companion object {
        /**
         * Created on first access; Kotlin lazy synchronizes initialization by default.
         */
        private val lazyInstance = lazy { HttpClient() }

        val instance: HttpClient
            get() = lazyInstance.value
    }

    /**
     * Runs every registered request hook in order on the request, so hooks can change it before
     * send.
     */
    fun dispatchRequest(request: RequestListeners) {
        for (hook in getListenerHolder().requestHooks.hooks) {
            hook.block.invoke(request)
        }
    }

    /**
     * Each RequestListeners property delegates to config, so values set here are stored in the
     * config passed in; only body and the two callbacks live in the builder itself.
     */
    class RequestBuilder(@JvmField val config: RequestListeners) : RequestListeners {

        var body: RequestBody? = null

        /**
         * Defaults do nothing, so a result with no handler set is dropped.
         */
        var onResponse: (response: HttpResponse) -> Unit = {}

        var onError: (code: Throwable) -> Unit = {}

        override var params: Map<String, Any?>
            get() = config.params
            set(params) {
                config.params = params
            }

        override var headers: Map<String, String>
            get() = config.headers
            set(headers) {
                config.headers = headers
            }

        override var timeout: Long
            get() = config.timeout
            set(t) {
                config.timeout = t
            }

        override var baseUrl: String
            get() = config.baseUrl
            set(s) {
                config.baseUrl = s
            }

        override var url: String
            get() = config.url
            set(s) {
                config.url = s
            }

        override var isSync: Boolean
            get() = config.isSync
            set(sync) {
                config.isSync = sync
            }

        override var contentType: String
            get() = config.contentType
            set(s) {
                config.contentType = s
            }

        override var method: String
            get() = config.method
            set(s) {
                config.method = s
            }

        /**
         * Read-only here; it can be set only on config.
         */
        override val isNoBody: Boolean
            get() = config.isNoBody

        fun onError(onError: (Throwable) -> Unit) {
            this.onError = onError
        }

        fun onResponse(response: (HttpResponse) -> Unit) {
            this.onResponse = response
        }

    }
}
