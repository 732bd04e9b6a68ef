/*
 * Lets Gson keep bitmaps in a backup as a JSON string, and a null bitmap as JSON null, with
 * GoalConverters turning bytes into images and back.
 */
package com.bradelin.antledger.backup

import android.graphics.Bitmap
import android.util.Base64
import app.interceptor.GoalConverters
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Writes a Bitmap in a backup as its PNG bytes in Base64, and reads it back. */
class BitmapTypeAdapter : TypeAdapter<Bitmap>() {
    override fun write(out: JsonWriter, value: Bitmap?) {
        val bytes = GoalConverters.fromBitmap(value)
        // NO_WRAP keeps the string on one line, and read decodes with the same flag.
        if (bytes == null) out.nullValue() else out.value(Base64.encodeToString(bytes, Base64.NO_WRAP))
    }

    override fun read(reader: JsonReader): Bitmap? {
        // A JSON null must be consumed before returning, or the reader stays on that token.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return GoalConverters.toBitmap(Base64.decode(reader.nextString(), Base64.NO_WRAP))
    }
}
