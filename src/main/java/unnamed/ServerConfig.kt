package unnamed

/** The app's server as the token refresh knows it, see Config. */
object ServerConfig {
    val authHost: String
        get() = Config.API_HOST.value
}
