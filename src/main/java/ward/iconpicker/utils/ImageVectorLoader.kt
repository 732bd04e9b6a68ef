package ward.iconpicker.utils

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/** Finds a filled Material icon by its name, such as "Home" or "DirectionsCar". */
object ImageVectorLoader {
    @JvmStatic
    fun fromName(name: String): ImageVector? = try {
        Class.forName("androidx.compose.material.icons.filled.${name}Kt")
            .getMethod("get$name", Icons.Filled::class.java)
            .invoke(null, Icons.Filled) as ImageVector
    } catch (e: ReflectiveOperationException) {
        null
    }
}
