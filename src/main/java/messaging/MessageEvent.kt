package messaging

/** A message for the screen, shown once: [hasBeenHandled] turns true when it is taken. */
class MessageEvent(val content: Message) {
    var hasBeenHandled = false

    /** What to show: by type's order, toasts, snackbars, then showing and hiding the progress dialog. */
    class Message(val text: String?, val type: Type)

    enum class Type { TOAST_ERROR, TOAST, SNACKBAR_ERROR, SNACKBAR, SHOW_LOADING, HIDE_LOADING, NONE, OTHER }
}
