/*
 * Serializable base for actions that hold an expanded flag as Compose state and run through
 * perform().
 */
package app.ui.pickers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import java.io.Serializable

abstract class ActionState : Serializable {

    val expanded: MutableState<Boolean> = mutableStateOf(false)

    abstract fun perform()
}
