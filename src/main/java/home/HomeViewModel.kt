package home

import androidx.lifecycle.ViewModel
import records.RecordRepository
import records.RecordSettings

/** The records' home, as the pickers' merged lambdas (MultiActionLambda, kind 2) build it; nothing in the app shows it. */
class HomeViewModel(val repository: RecordRepository, val settings: RecordSettings, val savedState: Any?) : ViewModel()
