/*
 * Keeps one shared VectorIcon made from the filled Settings material icon, with 0 as its second
 * value.
 */
package app.ui.actions;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;

import app.ui.composables.VectorIcon;

/** The settings entry: its icon. */
public abstract class SettingsComposable {
    public static final VectorIcon INSTANCE = new VectorIcon(SettingsKt.getSettings(Icons.Filled.INSTANCE), 0);
}
