package com.baidu.oauth.sdkbqt.view

import android.app.Activity

/** Stand-in for the Baidu sign-in SDK's web page (a sign-in service, not rebuilt here); only its type is used. */
open class WebViewActivity : Activity()
