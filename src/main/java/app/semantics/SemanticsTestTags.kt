/*
 * Callback whose kind picks between setting a joined test tag on a semantics receiver and indexing
 * the tag array.
 */
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class SemanticsTestTags(
    private val testTags: Array<Any>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // joinToString separates tags with ", ", so the tags a and b give "a, b".
                semanticsPropertyReceiver.testTag = testTags.joinToString()
                Unit
            }

            else -> {
                // An index outside the array throws, and this branch otherwise returns null.
                val index = (p1 as Number).toInt()
                testTags[index]
                null
            }
        }
    }
}
