/*
 * Renders DateTimeCard under Robolectric with a fixed date-time and a lambda returning the
 * formatter. It then checks that the card shows the date in that pattern and that a single click
 * reaches the tap callback exactly once.
 */
package app.ui.common

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class DateTimeCardTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun showsTheDateInTheGivenStyleAndReportsTaps() {
        var taps = 0
        compose.setContent {
            // 9 March 2024 14:05 in the pattern dd/MM/yyyy HH:mm gives 09/03/2024 14:05, the text
            // the next line looks for.
            DateTimeCard(LocalDateTime.of(2024, 3, 9, 14, 5), { DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm") }) { taps++ }
        }
        compose.onNodeWithText("09/03/2024 14:05").performClick()
        assertEquals(1, taps)
    }
}
