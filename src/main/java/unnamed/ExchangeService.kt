package unnamed

/** The freight exchange's API (settings: exchange_base_url), see stubs/server/standin/Exchange.java. */
interface ExchangeService
