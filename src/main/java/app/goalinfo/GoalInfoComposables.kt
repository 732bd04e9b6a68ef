package app.goalinfo

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui.composables.ColorDot
import com.bradelin.antledger.R

/** The goal info screen's top bar icon (back), and its colour swatches. */
object GoalInfoComposables {
    @JvmField
    val topBarIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }

    /** A dot of the colour [color] (a Color's value). */
    @JvmStatic
    @Composable
    fun ColorSwatch(modifier: Modifier, color: Long) = ColorDot(modifier, Color(color.toULong()))
}
