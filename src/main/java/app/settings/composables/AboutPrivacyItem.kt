/*
 * Adds an about-screen list entry for the privacy policy, with its explanation text and an
 * AppLinkAction of kind 3 as its click action.
 */
package app.settings.composables

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.actions.AppLinkAction
import com.bradelin.antledger.R

@Composable
fun LazyItemScope.AboutPrivacyItem(context: Context) {
    // Kind 3 tells this action apart from the description (2) and email (4) items that build the
    // same action class.
    AboutItem(
        stringResource(R.string.privacy_policy),
        stringResource(R.string.privacy_policy_explanation),
        Icons.Filled.PrivacyTip,
        remember(context) { AppLinkAction(context, 3) },
    )
}
