package unnamed

/** What FilterViewModel tells FilterActivity. */
sealed class FilterEvent

/** A message to show. */
class ShowMessageEvent(@JvmField val message: String) : FilterEvent()

/** The filter to show in the form. */
class StateEvent(@JvmField val state: FilterState) : FilterEvent()

/** The screen is done. */
object CloseEvent : FilterEvent()
