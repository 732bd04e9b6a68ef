package app.ui.drawer

/** Whether the home drawer is open. */
enum class DrawerValue { OPENED, CLOSED }
