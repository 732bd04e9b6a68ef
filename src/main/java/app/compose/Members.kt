/*
 * Gives Java code static functions for Compose values and defaults that Kotlin reaches as
 * properties or as members of the value class Color. Each function either reads one ColorScheme
 * colour, one Color constant or a Switch size, or passes its arguments to a Material3 defaults
 * builder. The file-level name fixes the class that holds these statics, so Java callers depend on
 * it and on each JvmName staying exactly as written.
 */
@file:JvmName("Members")

package app.compose

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Members that Java callers name by their JVM names, as static calls with the receiver first.
@JvmName("getPrimary_0d7_KjU") fun ColorScheme.primaryColor(): Color = primary
@JvmName("getOnPrimary_0d7_KjU") fun ColorScheme.onPrimaryColor(): Color = onPrimary
@JvmName("getPrimaryContainer_0d7_KjU") fun ColorScheme.primaryContainerColor(): Color = primaryContainer
@JvmName("getOnPrimaryContainer_0d7_KjU") fun ColorScheme.onPrimaryContainerColor(): Color = onPrimaryContainer
@JvmName("getSecondaryContainer_0d7_KjU") fun ColorScheme.secondaryContainerColor(): Color = secondaryContainer
@JvmName("getOnSecondaryContainer_0d7_KjU") fun ColorScheme.onSecondaryContainerColor(): Color = onSecondaryContainer
@JvmName("getErrorContainer_0d7_KjU") fun ColorScheme.errorContainerColor(): Color = errorContainer
@JvmName("getOnErrorContainer_0d7_KjU") fun ColorScheme.onErrorContainerColor(): Color = onErrorContainer
@JvmName("getSurface_0d7_KjU") fun ColorScheme.surfaceColor(): Color = surface
@JvmName("getOnSurface_0d7_KjU") fun ColorScheme.onSurfaceColor(): Color = onSurface
/**
 * Both are companion extensions, so a Java call passes the Color companion as its first argument.
 */
@JvmName("getBlue_0d7_KjU") fun Color.Companion.blue(): Color = Blue
@JvmName("getWhite_0d7_KjU") fun Color.Companion.white(): Color = White
/**
 * This reads the icon size through SwitchDefaults, which the Java caller passes first.
 */
@JvmName("getIconSize_D9Ej5fM") fun SwitchDefaults.iconSize(): Dp = IconSize
/**
 * Equality, hash and text all go through Color itself, so they agree with what Kotlin code sees
 * for the same colour.
 */
@JvmName("equals_impl0") fun colorsEqual(first: Color, second: Color): Boolean = first == second
@JvmName("hashCode_impl") fun colorHash(color: Color): Int = color.hashCode()
@JvmName("toString_impl") fun colorText(color: Color): String = color.toString()

/**
 * The four colours are passed on in the same order. Without JvmOverloads, Kotlin's default values
 * make no shorter overloads, so Java callers supply every argument.
 */
@Composable
@JvmName("filledTonalButtonColors_ro_MJ88")
fun ButtonDefaults.tonalColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = filledTonalButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * Opting in is needed because largeTopAppBarColors is marked experimental. The five colours go
 * through by position in the library's order, so swapping two arguments here would swap them on
 * screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("largeTopAppBarColors_zjMxDiM")
fun TopAppBarDefaults.largeColors(
    containerColor: Color = Color.Unspecified,
    scrolledContainerColor: Color = Color.Unspecified,
    navigationIconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    actionIconContentColor: Color = Color.Unspecified,
): TopAppBarColors = largeTopAppBarColors(
    containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor,
)
