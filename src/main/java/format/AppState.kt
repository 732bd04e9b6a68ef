package format

/** The theme the settings choose, stored by ordinal under "theme_settings". */
enum class AppState { Light, Dark, System }
