/*
 * Wraps an array-like value as an Iterable whose kind code picks the iterator: 0 a sequence, 1 an
 * object array, 2 to 5 int, long, float and double arrays, 6 a values array.
 */
package app.adapters

import iteration.SequenceIterator

class ArrayIterable(val array: Any, val kind: Int) : Iterable<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> SequenceIterator(array as IteratedSequence)
        1 -> (array as Array<Any?>).iterator()
        2 -> (array as IntArray).iterator()
        3 -> (array as LongArray).iterator()
        4 -> (array as FloatArray).iterator()
        5 -> (array as DoubleArray).iterator()
        6 -> IteratorWrapper(((array as GoalCardComposables).values as Array<Any?>).iterator())
        else -> e5.r(array as s6.v_2)
    }
}
