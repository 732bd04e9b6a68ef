package app.json

/** Holds the JSON format ([payload]) a request body is written in. */
class JsonHolder(val payload: kotlinx.serialization.StringFormat)
