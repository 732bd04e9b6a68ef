package app.home

/** What the home list is sorted by: the stored ordinal picks the query's sort column. */
enum class DisplayFilter { Title, Amount, Priority }

/** The home list's direction; [value] is the query's sort order. */
enum class DisplayOrder(val value: Int) { Ascending(1), Descending(2) }

/** The home list's sort, kept under goal_filter_field and goal_filter_sort_type. */
data class HomeDisplayOptions(val filter: DisplayFilter, val order: DisplayOrder)

/** Whether the home search bar is open. */
enum class SearchBarState { OPENED, CLOSED }
