package app.dialog

/** What a sheet's state keeps across a configuration change: shown, and locked. */
data class SheetStateData(val checked: Boolean, val locked: Boolean)
