package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity a context belongs to, through its wrappers; null when there is none. */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
