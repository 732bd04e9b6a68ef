package fetch

import java.util.concurrent.ThreadFactory

/** Makes the threads of an executor, each named [name], daemons when [daemon]. */
class ThreadNamer(private val name: String, private val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread(runnable, name).also { it.isDaemon = daemon }
}
