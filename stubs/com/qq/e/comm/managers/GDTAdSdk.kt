package com.qq.e.comm.managers

import android.content.Context
import standin.later

/** Stand-in for the GDT SDK's start (see standin/BlankAd.kt): it starts once it is given an app id. */
object GDTAdSdk {
    interface OnStartListener {
        fun onStartSuccess()

        fun onStartFailed(e: Exception)
    }

    /** The app id it started with, or null before a start. */
    var appId: String? = null
        private set

    @JvmStatic
    fun start(context: Context, appId: String?, listener: OnStartListener) = later {
        if (appId.isNullOrBlank()) {
            listener.onStartFailed(IllegalArgumentException("app id missing"))
        } else {
            this.appId = appId
            listener.onStartSuccess()
        }
    }
}
