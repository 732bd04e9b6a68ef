package app.compose

// Java callers read TextOverflow.Ellipsis by its JVM name: a TextOverflow is an int there.
class TextOverflow {
    companion object {
        @get:JvmName("getEllipsis_gIe3tQ8")
        val Ellipsis: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis
    }
}
