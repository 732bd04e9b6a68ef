package o6

import kotlinx.serialization.SerializationException as f_2

/**
 * Exception that carries the names of the missing fields.
 */
internal class b(val missingFields: List<String>, message: String?, cause: b?) :
    f_2(message, cause)
