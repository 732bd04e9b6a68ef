package com.bradelin.antledger

import dagger.hilt.android.HiltAndroidApp

/** The application; its components are built in [Hilt_GreenStashApp]. */
@HiltAndroidApp
class GreenStashApp : Hilt_GreenStashApp()
