/*
 * Loads a typeface from assets for each font of a Lottie composition and attaches it to that font.
 * Fonts whose file fails to load are skipped. The font's style string picks bold, italic, both or
 * normal.
 */
package app.coroutines

import android.content.Context
import android.graphics.Typeface
import com.airbnb.lottie.LottieComposition

class TypefaceLoader(
    private val fontSet: LottieComposition,
    private val context: Context,
    private val folder: String,
    private val extension: String
) {
    fun load() {
        fontSet.fonts.values.forEach {
            val name = it.name
            val variant = it.style
            // For example, folder "fonts/", name "Title" and extension ".ttf" give
            // "fonts/Title.ttf".
            val path = "$folder$name$extension"
            val loaded = try {
                Typeface.createFromAsset(context.assets, path)
            } catch (e: Exception) {
                return@forEach
            }
            try {
                val isItalic = variant.contains(
                    "Italic",
                    ignoreCase = false
                )
                val isBold = variant.contains("Bold", ignoreCase = false)
                val style = if (isItalic && isBold) {
                    Typeface.BOLD_ITALIC
                } else if (isItalic) {
                    Typeface.ITALIC
                } else if (isBold) {
                    Typeface.BOLD
                } else Typeface.NORMAL
                // Builds a restyled typeface only when the asset's own style differs from the
                // wanted one.
                val bytypeface = if (loaded.style != style) {
                    Typeface.create(loaded, style)
                } else loaded
                it.typeface = bytypeface
            } catch (_: Exception) {
            }
        }
    }
}
