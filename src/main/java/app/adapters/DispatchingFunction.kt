/*
 * Serves as one single-argument function object whose kind code picks one of many unrelated
 * operations on a captured target and the argument. Each branch casts target and argument to the
 * types it expects, so a kind paired with the wrong objects fails with ClassCastException.
 * Branches cover invoking lambdas and callables, Room and SQLite helpers, text for collections and
 * descriptors, a density conversion, goal ids, reactions to view-model, fragment and activity
 * events, shortcut updates and serial descriptor building. Branches that act only by side effect
 * return Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.adapters

import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.view.View
import android.widget.Toast

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

import com.google.android.material.snackbar.Snackbar
import com.bradelin.antledger.R
import com.bradelin.antledger.ui.screens.home.HomeViewModel
import com.thsseek.shared.subscribe.RestoreFragment
import com.thsseek.shared.ui.base.BaseActivity
import com.thsseek.shared.ui.dialog.ProgressBottomDialog

import ads.events.RecoveryResult

import okhttp3.internal.cache.DiskLruCache


import loading.LoadingDialogManager

import messaging.MessageEvent

import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

class DispatchingFunction(val target: Any, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(p1: Any?): Any? {
        // Shared Unit result, returned by every branch that acts only through side effects.
        val kEmpty = Unit
        return when (kind) {
            0 -> (target as () -> Any?).invoke()
            // Unpacks the indexed value into its index and element for a two-argument predicate,
            // e.g. IndexedValue(2, "a") calls target(2, "a").
            1 -> ((target as (Int, Any?) -> Boolean).invoke((p1 as IndexedValue<*>).index, p1.value) as Boolean)
            2 -> (target as Ref.ObjectRef<Any?>).element = p1 as List<*>
            // The connection is only type-checked; the result comes from the callable alone.
            3 -> { p1 as SQLiteConnection; (target as Callable<*>).call() }
            // Only the database is used, and its schema version is the result.
            4 -> { target as androidx.room.RoomConnectionManager; (p1 as SupportSQLiteDatabase).version }
            5 -> (target as androidx.room.RoomSQLiteQuery).bindTo(p1 as SQLiteStatement)
            6 -> (p1 as SupportSQLiteDatabase).setLocale(target as java.util.Locale)
            // A position outside the list throws IndexOutOfBoundsException from the list.
            7 -> (target as List<*>).get(p1 as Int)
            // Renders one element for a collection's text form; an element that is the collection
            // itself prints as "(this Collection)" so printing does not recurse forever, and null
            // prints as "null".
            8 -> if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
            // Applies the same guard to both sides of a map entry, so an entry with key "k" whose
            // value is the map renders as "k=(this Map)".
            9 -> {
                val map = target as AbstractMap<*, *>
                val it = p1 as Map.Entry<*, *>
                buildString {
                    append(if (it.key === map) "(this Map)" else it.key.toString())
                    append('=')
                    append(if (it.value === map) "(this Map)" else it.value.toString())
                }
            }
            // The index is ignored; the result is 40dp converted to whole pixels, e.g. 80 at
            // density 2.
            10 -> {
                val density = target as Density
                p1 as Int
                with(density) { 40.dp.roundToPx() }
            }
            // Gives the id of the goal at that position and throws when the index is outside the
            // list.
            11 -> (target as List<com.bradelin.antledger.database.core.GoalWithTransactions>).get(p1 as Int).goal.goalId
            12 -> (target as ArrayList<com.bradelin.antledger.database.core.GoalWithTransactions>).get(p1 as Int).goal.goalId
            13 -> {
                (target as HomeViewModel).queryText.value = p1 as String
                kEmpty
            }
            // Pops the back stack only for a non-null successful result; a null result or a
            // failure leaves navigation as it is.
            14 -> {
                val f = target as RestoreFragment
                val it = p1 as RecoveryResult?
                if (it != null && it.isSuccess) {
                    f.parentFragmentManager.popBackStack()
                }
                kEmpty
            }
            15 -> {
                // Handles a message event at most once: the handled flag is set before the content
                // is read, so a second delivery of the same event yields null and shows nothing.
                val f = target as BaseActivity
                val it = p1 as MessageEvent?
                if (it != null) {
                    val t = if (it.hasBeenHandled) null else {
                        it.hasBeenHandled = true
                        it.content
                    }
                    if (t != null) {
                        val message = t.text
                        // Message types by ordinal: toasts, snackbars, then showing and hiding the progress dialog
                        when (t.type.ordinal) {
                            0 -> Toast.makeText(f, R.string.message_failed, Toast.LENGTH_LONG).show()
                            1 -> Toast.makeText(f, message, Toast.LENGTH_LONG).show()
                            // Both snackbar branches need the activity's content view, and the
                            // non-null assertion throws if it is absent.
                            2 -> Snackbar.make(f.window.decorView.findViewById<View>(android.R.id.content)!!, R.string.message_failed, Snackbar.LENGTH_SHORT).show()
                            3 -> {
                                val view = f.window.decorView.findViewById<View>(android.R.id.content)!!
                                // This message type needs non-null text, or the assertion throws.
                                Snackbar.make(view, message!!, Snackbar.LENGTH_SHORT).show()
                            }
                            4 -> {
                                // With no manager instance, nothing is shown.
                                val manager = LoadingDialogManager.getInstance()
                                if (manager != null) {
                                    val string = f.resources.getString(R.string.loading)
                                    try {
                                        val current = manager.dialog
                                        // A dialog that is already showing is dismissed and
                                        // cleared first, so the manager holds only the new one;
                                        // any exception in this sequence is printed and swallowed.
                                        if (current != null && current.isShowing) {
                                            manager.dialog!!.dismiss()
                                            manager.dialog = null
                                        }
                                        val progressDialog = ProgressBottomDialog(f)
                                        manager.dialog = progressDialog
                                        progressDialog.binding.textMessage.text = string
                                        manager.dialog!!.show()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            5 -> {
                                val manager = LoadingDialogManager.getInstance()
                                if (manager != null) {
                                    // Dismissal is launched on the main dispatcher in a fresh
                                    // supervisor scope, so this call returns before the dialog
                                    // closes.
                                    CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                                        manager.dialog?.dismiss()
                                        manager.dialog = null
                                    }
                                }
                            }
                            // Types 6 and 7 have no effect here, and an unknown ordinal throws.
                            6, 7 -> Unit
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                kEmpty
            }
            16 -> {
                // Declares the polymorphic shape in order: element 0 is "type" as a string,
                // element 1 is "value" as a contextual descriptor named after the base class, e.g.
                // base class Shape gives "kotlinx.serialization.Polymorphic<Shape>".
                val c = target as PolymorphicSerializer<*>
                val it = p1 as ClassSerialDescriptorBuilder
                it.element("type", String.serializer().descriptor)
                it.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${c.baseClass.simpleName}>", SerialKind.CONTEXTUAL))
                kEmpty
            }
            17 -> {
                val f = target as DiskLruCache
                val it = p1 as java.io.IOException
                // The journal-error flag is private to okhttp's cache, which sets it itself; nothing is
                // kept here.
                kEmpty
            }
            // Builds the element's text from its name and serial name, e.g. element "id" with an
            // Int descriptor yields "id: kotlin.Int"; kind 20 builds the same text.
            18 -> {
                val c = target as PluginGeneratedSerialDescriptor
                val it = p1 as Int
                c.getElementName(it) + ": " + c.getElementDescriptor(it).serialName
            }
            19 -> {
                // Replaces the dynamic shortcuts with the given list; an IllegalArgumentException
                // from the manager is logged and swallowed, while other exceptions propagate.
                val mgr = target as ShortcutManager
                val shortcuts = p1 as List<*>
                try {
                    @Suppress("UNCHECKED_CAST")
                    mgr.setDynamicShortcuts(shortcuts as List<ShortcutInfo>)
                } catch (e: IllegalArgumentException) {
                    android.util.Log.e("MainActivity", "Failed to update shortcuts", e)
                }
                kEmpty
            }
            20 -> {
                // Describes one element as "name: serialName"
                val outerSd = target as PluginGeneratedSerialDescriptor
                val it = p1 as Int
                outerSd.getElementName(it) + ": " + outerSd.getElementDescriptor(it).serialName
            }
            else -> {
                // Elements of a triple descriptor
                val triple = target as TripleSerializer<Any?, Any?, Any?>
                val it = p1 as ClassSerialDescriptorBuilder
                // The call order fixes the indices: first is element 0, second is 1 and third is
                // 2.
                it.element("first", triple.descriptor.getElementDescriptor(0))
                it.element("second", triple.descriptor.getElementDescriptor(1))
                it.element("third", triple.descriptor.getElementDescriptor(2))
                kEmpty
            }
        }
    }
}
