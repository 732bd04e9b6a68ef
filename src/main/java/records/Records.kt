package records

/* The shapes the pickers' merged lambdas (app.ui.pickers.MultiActionLambda, kind 2) expect; nothing in the app creates them. */

/** Where the records are kept. */
class RecordRepository

/** The records' settings. */
class RecordSettings
