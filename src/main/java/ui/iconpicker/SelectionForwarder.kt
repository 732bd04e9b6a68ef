package ui.iconpicker

import app.goal.input.IconItem

// Forwards the picked icon to the given callback
class SelectionForwarder(private val pickerCallback: (IconItem) -> Unit) : (IconItem) -> Unit {
    /**
     * Calls the callback once per call with the same item, without filtering or de-duplication.
     */
    override operator fun invoke(item: IconItem) {
        pickerCallback(item)
    }
}
