package dialog

/** The pickers' name for the sheet state. */
typealias SheetState = app.dialog.SheetState2
