/*
 * A plain Dialog that inflates dialog_progress, keeps its message TextView in binding for callers
 * to set, and cannot be cancelled by Back or by a touch outside.
 */
package com.thsseek.shared.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.bradelin.antledger.R

/** A dialog with a progress message. */
class ProgressBottomDialog(context: Context) : Dialog(context) {
    class Binding(val textMessage: TextView)

    val binding: Binding

    init {
        // The layout is inflated with no parent, so its root's layout params are not applied. The
        // !! throws if the layout has no textMessage view.
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null)
        binding = Binding(root.findViewById<TextView>(R.id.textMessage)!!)
        setContentView(root)
        setCancelable(false)
    }
}
