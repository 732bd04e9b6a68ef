package com.bradelin.antledger

import app.di.AppComponent
import dagger.hilt.android.HiltAndroidApp
import widget.startGoalWidgetSync

/** The application; its components are built in [Hilt_GreenStashApp]. */
@HiltAndroidApp
class GreenStashApp : Hilt_GreenStashApp() {
    override fun onCreate() {
        super.onCreate()
        startGoalWidgetSync(this, (generatedComponent() as AppComponent).databaseProvider.get())
    }
}
