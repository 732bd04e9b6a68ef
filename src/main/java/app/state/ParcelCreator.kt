/*
 * Parcelable creator for two types chosen by kind: kind 0 builds SavedState and any other kind
 * builds ExtrasKey.
 */
package app.state

import android.os.Parcel
import android.os.Parcelable
import keys.ExtrasKey
import java.util.LinkedHashMap

class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            // Reads fields in the order name, fraction, running (1 means true), path, mode, count.
            // The writer must use the same order.
            0 -> SavedState(parcel).apply {
                name = parcel.readString()
                fraction = parcel.readFloat()
                running = parcel.readInt() == 1
                path = parcel.readString()
                mode = parcel.readInt()
                count = parcel.readInt()
            }

            else -> {
                // Expects a string, a pair count, then key and value strings. A null string throws
                // at the !!.
                val string = parcel.readString()!!
                val size = parcel.readInt()
                // LinkedHashMap keeps the pair order, and a repeated key keeps its later value.
                val map = LinkedHashMap<String, String>(size)
                repeat(size) {
                    val key = parcel.readString()!!
                    val value = parcel.readString()!!
                    map[key] = value
                }
                ExtrasKey(string, map)
            }
        }
    }

    override fun newArray(size: Int): Array<Any> {
        return when (kind) {
            0 -> arrayOfNulls<SavedState>(size)
            else -> arrayOfNulls<ExtrasKey>(size)
        } as Array<Any>
    }
}
