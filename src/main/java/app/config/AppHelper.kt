/*
 * Both methods return the same application context, which exists only after MyApplication.onCreate
 * has run.
 */
package app.config

import android.content.Context
import com.zm.lib_base.MyApplication

/**
 * The application context for code that has no context of its own.
 */
object AppHelper {
    @JvmStatic
    fun getInstance(): Context = MyApplication.getContext()

    @JvmStatic
    fun getContext(): Context = MyApplication.getContext()
}
