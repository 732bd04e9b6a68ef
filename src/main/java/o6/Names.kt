package o6

typealias a_2 = kotlinx.serialization.SerializationStrategy<Any?>
