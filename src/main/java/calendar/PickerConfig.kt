/*
 * Holds date picker display options, each with a default: locale, style number, header and
 * week-number visibility, date boundary and icons. It passes 4 to BaseConfig.
 */
package calendar

import calendarutil.CalendarDefaults
import config.BaseConfig
import core.SheetDefaults
import icons.IconSet
import range.DateBoundary
import java.util.Locale

class PickerConfig(
    val locale: Locale = Locale.getDefault(),
    val style: Int = 1,
    val showHeader: Boolean = false,
    val showWeekNumbers: Boolean = false,
    val boundary: DateBoundary = CalendarDefaults.boundary,
    val icons: IconSet = SheetDefaults.icons,
) : BaseConfig(4)
