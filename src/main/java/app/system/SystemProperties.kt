package app.system

/** The system property [key], or null where it can't be read. */
fun getSystemProperty(key: String): String? = try {
    Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String?
} catch (e: Exception) {
    null
}
