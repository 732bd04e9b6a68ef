/*
 * Groups small single-argument functions chosen by the kind code: sequence iteration, unwrapping
 * an indexed value, a null test, stepping a SQLite statement and collecting its rows, integer
 * arithmetic on an offset, and choosing navigation transitions. Each branch casts its argument
 * first, so an argument of the wrong type throws ClassCastException even where the value is then
 * ignored.
 */
package app.adapters

import androidx.sqlite.SQLiteStatement

import navigation.NavTransitions

class MiscFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as Sequence<*>).iterator()
            1 -> (p1 as IndexedValue<*>).value
            // True only for null.
            2 -> p1 == null
            // Only checks the statement's type; nothing is executed.
            3 -> { p1 as SQLiteStatement; Unit }
            // Executes one step and returns whether a row is available.
            4 -> (p1 as SQLiteStatement).step()
            // Steps until no rows remain and collects column 0 as ints; duplicates collapse, so
            // rows 3, 5, 3 give {3, 5}.
            5 -> (p1 as SQLiteStatement).let { buildSet { while (it.step()) add(it.getInt(0)) } }
            // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
            6 -> (p1 as Int) / 2
            // The argument is ignored; kinds 7 and 8 return the constants 300 and -300.
            7 -> { p1 as Int; val b: Int = 300; b }
            8 -> { p1 as Int; (-300) }
            // From kind 9 on, the transition scope is ignored and one of the four NavTransitions
            // is returned, fixed per kind; any kind not listed gets the exit transition.
            9 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.enterTransition() }
            10 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.exitTransition() }
            11 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.popEnterTransition() }
            12 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.popEnterTransition() }
            13 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.popExitTransition() }
            14 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.enterTransition() }
            15 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.exitTransition() }
            16 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.popEnterTransition() }
            17 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.popExitTransition() }
            18 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.enterTransition() }
            19 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.exitTransition() }
            20 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.popEnterTransition() }
            21 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.popExitTransition() }
            22 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.enterTransition() }
            23 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.enterTransition() }
            24 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.exitTransition() }
            25 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.popEnterTransition() }
            26 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.popExitTransition() }
            27 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.enterTransition() }
            28 -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.exitTransition() }
            else -> { p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>; NavTransitions.exitTransition() }
        }
    }
}
