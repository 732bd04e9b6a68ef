package com.bradelin.antledger.widget.configuration

import dagger.hilt.android.AndroidEntryPoint

/** Configures a new home-screen widget: the goal it shows. */
@AndroidEntryPoint
class WidgetConfigActivity : Hilt_WidgetConfigActivity()
