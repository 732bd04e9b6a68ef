package serial

import kotlinx.serialization.SerializationException

/**
 * Exception that carries the names of the missing fields.
 */
internal class MissingFieldException(val missingFields: List<String>, message: String?, cause: MissingFieldException?) :
    SerializationException(message, cause)
