package com.thsseek.shared.ui.base

import androidx.fragment.app.FragmentActivity

/** An activity that shows the messages its view models send (toasts, snackbars, a progress dialog). */
open class BaseActivity : FragmentActivity()
