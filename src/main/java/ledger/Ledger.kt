package ledger

/*
 * The shapes the pickers' merged lambdas (app.ui.pickers.MultiActionLambda, kinds 4 to 6) expect of a ledger's
 * books; nothing in the app creates them.
 */

/** A book of a ledger. */
class LedgerBook(val id: Long)

/** Where the books are kept. */
class LedgerRepository

/** The ledger's settings. */
class LedgerSettings

/** The book chosen, if any. */
fun interface LedgerSelection {
    fun current(): LedgerBook?
}
