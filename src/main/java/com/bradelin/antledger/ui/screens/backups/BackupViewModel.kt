package com.bradelin.antledger.ui.screens.backups

import android.content.Context
import androidx.lifecycle.ViewModel
import app.backup.BackupSerializer
import app.goal.dao.GoalDaoImpl

/** Backups of all goals and their transactions, and restores from them. */
class BackupViewModel(context: Context, val goalDao: GoalDaoImpl) : ViewModel() {
    val backupSerializer = BackupSerializer(context, goalDao)
}
