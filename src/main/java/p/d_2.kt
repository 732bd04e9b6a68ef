package p

import app.adapters.BlockingAction
import kotlinx.coroutines.runInterruptible

internal class d_2(
    @JvmField val a: m_2,
    @JvmField val b: coil.request.Options,
    @JvmField val c: n6.j,
    @JvmField val d: i,
) {

    suspend fun a(): f_2 {
        // Held while the block runs; released even if it fails.
        val lock = c as n6.m_2
        // Acquired before the try, so if acquiring throws, the release below is never called.
        lock.a()
        try {
            return runInterruptible(block = BlockingAction(this, 13)) as f_2
        } finally {
            lock.c()
        }
    }
}
