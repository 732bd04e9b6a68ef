/*
 * Holds an optional c and a and guards c behind flag b. close sets b and hands c to c0.f_2.a. g
 * returns c only while b is false.
 */
package p

import j7.k_2
import j7.p_2
import j7.x_2

internal class o_2(
    @JvmField val c: k_2?,
    @JvmField val a: e7.l_2?,
) : m_2() {
    @JvmField
    var b = false

    override fun a(): e7.l_2? = a

    @Synchronized
    override fun close() {
        b = true
        val c = this.c
        if (c != null) {
            c0.f_2.a(c)
        }
    }

    @Synchronized
    override fun g(): k_2 {
        // Both methods share the instance monitor, so g cannot return c after close has finished.
        check(!b) { "closed" }
        val c = this.c
        if (c == null) {
            // The null check throws first, so the call after it never runs.
            val fallback: x_2 = p_2.a_6
            fallback.l(null!!)
            throw NullPointerException()
        }
        return c
    }
}
