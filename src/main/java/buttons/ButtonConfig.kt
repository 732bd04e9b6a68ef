package buttons

/** The pickers' name for the sheets library's button. */
typealias ButtonConfig = com.maxkeppeker.sheets.core.models.base.SelectionButton
