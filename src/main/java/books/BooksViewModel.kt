package books

import androidx.lifecycle.ViewModel
import ledger.LedgerRepository
import ledger.LedgerSettings

/** The books of a ledger, as the pickers' merged lambdas (MultiActionLambda, kind 4) build it; nothing in the app shows it. */
class BooksViewModel(val repository: LedgerRepository, val settings: LedgerSettings, val savedState: Any?) : ViewModel()
