package app.network.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Only level NONE exists: the client asks for no logging, so each request passes through as it is.
 */
class LoggingInterceptor : Interceptor {
    var level = LogLevel.NONE

    enum class LogLevel { NONE }

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
