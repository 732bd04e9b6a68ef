/*
 * Serializes whatever the goal DAO's getAllGoals returns into a JSON string on the IO dispatcher,
 * using one Gson instance configured once per serializer.
 */
package app.backup

import android.content.Context
import android.graphics.Bitmap
import app.goal.dao.GoalDaoImpl
import com.google.gson.GsonBuilder
import com.bradelin.antledger.backup.BitmapTypeAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupSerializer(
    val context: Context,
    val store: GoalDaoImpl,
) {

    suspend fun serialize(): String = withContext(Dispatchers.IO) {
        gson.toJson(store.getAllGoals())
    }

    /**
     * HTML escaping is off, so characters like < and & stay literal in the JSON. Bitmaps go
     * through the custom adapter.
     */
    val gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping()
        .registerTypeAdapter(Bitmap::class.java, BitmapTypeAdapter())
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        .create()
}
