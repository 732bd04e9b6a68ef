/*
 * Maps an action code to a navigation call: 0 and 1 both replace the home entry with a new home, 2
 * opens goal_card_style, and any other value opens about_screen.
 */
package app.ui.congrats

import androidx.navigation.NavController

class NavigateAction(
    private val navController: NavController,
    private val action: Int,
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (action) {
            0 -> {
                navController.popBackStack("home", true)
                navController.navigate("home")
            }

            1 -> {
                navController.popBackStack("home", true)
                navController.navigate("home")
            }

            2 -> navController.navigate("goal_card_style")
            else -> navController.navigate("about_screen")
        }
        return Unit
    }
}
