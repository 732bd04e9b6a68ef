package app.compose

import androidx.compose.runtime.Composer

object ComposerKeys {
    /** Ends the current replace group and starts the next with [key]; its remembered value. */
    @JvmStatic
    fun nextGroupRememberedValue(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
