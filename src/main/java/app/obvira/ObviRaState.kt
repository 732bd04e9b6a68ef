/*
 * Holds the entered amount and notes text as raw strings.
 */
package app.obvira

data class ObviRaState(
    val amount: String,
    val notes: String
)
