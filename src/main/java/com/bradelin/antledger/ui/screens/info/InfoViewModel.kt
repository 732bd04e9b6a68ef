package com.bradelin.antledger.ui.screens.info

import androidx.lifecycle.ViewModel
import app.database.TransactionDaoHolder
import app.goal.dao.GoalDaoImpl
import util.PreferenceUtil

/** The goal info screen's goal and its transactions. */
class InfoViewModel(
    val goalDao: GoalDaoImpl,
    val transactionDao: TransactionDaoHolder,
    val preferenceUtil: PreferenceUtil,
) : ViewModel()
