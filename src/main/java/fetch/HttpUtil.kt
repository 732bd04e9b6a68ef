package fetch

/** The HTTP side's shared names. */
object HttpUtil {
    /** The prefix of the names of its threads. */
    const val threadNamePrefix = "OkHttp"
}
