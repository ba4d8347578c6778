/*
 * Each value is computed on its first getValue() and then cached for the process, so the
 * application context must exist by then.
 */
package app.config

import com.gl.sfxing.R

/**
 * Facts about the installed app, read once from the application context.
 */
object AppSession {
    /** The app's name, from the string resource app_name. */
    @JvmField
    val appName: Lazy<String> = lazy { AppHelper.getContext().getString(R.string.app_name) }

    /** The version name from the package manager. */
    @JvmField
    val versionDelegate: Lazy<String?> = lazy {
        val context = AppHelper.getContext()
        // versionName may be null, hence String?.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
