/*
 * Lists the drawer's entries, each tying an icon and a title resource to the route it opens.
 */
package app.navigation

import com.bradelin.antledger.R

/** The screens the home drawer opens. */
enum class DrawerItem(@JvmField val iconRes: Int, @JvmField val titleRes: Int, val route: String) {
    /**
     * Each route string must match a route registered in NavGraphContent, where all three appear.
     */
    Archive(R.drawable.ic_drawer_archive, R.string.drawer_archive, "archive_screen"),
    Backups(R.drawable.ic_drawer_backups, R.string.drawer_backups, "backups_screen"),
    Settings(R.drawable.ic_drawer_settings, R.string.drawer_settings, "settings_screen"),
}
