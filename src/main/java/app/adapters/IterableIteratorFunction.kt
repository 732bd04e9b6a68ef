/*
 * Exposes iterator() as a function object that takes any value, casts it to Iterable and throws
 * ClassCastException for anything else.
 */
package app.adapters

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to Iterable::iterator.
object IterableIteratorFunction : FunctionReferenceImpl(1, Iterable::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0), (Any?) -> Any? {
    override fun invoke(p1: Any?) = (p1 as Iterable<*>).iterator()
}
