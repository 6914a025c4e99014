package unnamed

/** The calls the app makes to the freight exchange. */
class ExchangeApi(private val service: ExchangeService)
