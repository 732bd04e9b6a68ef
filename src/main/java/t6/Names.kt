package t6

typealias p_2 = kotlinx.serialization.StringFormat
