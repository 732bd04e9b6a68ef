package app.result

/** The outcome of a request to the API server: its data, or an error. */
sealed class AdResult

class AdSuccess(@JvmField val data: Any?) : AdResult()

class AdFailure(@JvmField val error: AdError) : AdResult()

class AdError(@JvmField val code: Int, @JvmField val message: String?)
