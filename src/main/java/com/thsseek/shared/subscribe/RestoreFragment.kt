package com.thsseek.shared.subscribe

import androidx.fragment.app.Fragment

/** The screen that restores a purchase; it leaves the back stack once the restore succeeds. */
open class RestoreFragment : Fragment()
