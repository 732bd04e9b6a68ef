/*
 * Defines a shared composable lambda that fills a button-style RowScope with a copy icon followed
 * by a text label, both taken from string resources. The @JvmField annotation exposes it as a
 * plain static field rather than through a getter.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.theme.AppFonts
import com.bradelin.antledger.R

/**
 * The icon is sized with ButtonDefaults.IconSize and separated from the text by
 * ButtonDefaults.IconSpacing, matching Material3 button icon metrics. The nested Row keeps Start
 * and Top alignment inside the caller's row.
 */
@JvmField
internal val ExpandableCardButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        content = {
            Icon(
                imageVector = Icons.Default.ContentCopy,
                contentDescription = stringResource(R.string.content_description_diff),
                modifier = Modifier.size(ButtonDefaults.IconSize),
            )
            Spacer(modifier = Modifier.width(ButtonDefaults.IconSpacing))
            Text(
                text = stringResource(R.string.text_diff),
                fontSize = 14.sp,
                fontFamily = AppFonts.fontFamily,
            )
        },
    )
}
