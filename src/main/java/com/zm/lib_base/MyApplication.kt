/*
 * Publishes the running Application through its companion object once onCreate runs, then
 * initialises ARouter.
 */
package com.zm.lib_base

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The application: keeps itself for the app's static lookups and starts the router.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        ARouter.init(this)
    }

    companion object {
        /**
         * Calling getInstance or getContext before onCreate assigns this throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var application: MyApplication

        fun getInstance(): MyApplication = application

        fun getContext(): Context = application.applicationContext
    }
}
