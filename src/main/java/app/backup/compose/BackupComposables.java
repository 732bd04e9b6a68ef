package app.backup.compose;

import androidx.compose.runtime.internal.ComposableLambda;

/** The backups screen's top bar icon: back. */
public abstract class BackupComposables {
    public static final ComposableLambda topBarIcon = app.ui.composables.ComposableSingletons.backIcon;
}
