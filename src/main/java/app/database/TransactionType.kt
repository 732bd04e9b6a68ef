package app.database

/** Stored as 0 (Deposit) and 1 (Withdraw); any other stored value reads as Invalid. */
enum class TransactionType { Deposit, Withdraw, Invalid }
