package unnamed

/** The app server's settings under the names the token renewal uses, see Config. */
object ServerConfig {
    val authHost: String
        get() = Config.API_HOST.value
}
