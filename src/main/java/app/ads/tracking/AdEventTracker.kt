package app.ads.tracking

/** The Baidu interstitial's name for the ad event listener. */
typealias AdEventTracker = app.di.AdEventListener
