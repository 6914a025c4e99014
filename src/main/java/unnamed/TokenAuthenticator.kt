package unnamed

import kotlinx.coroutines.sync.Mutex
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/** Answers a 401: renews the token and retries the request, see refreshDeviceAuth. */
class TokenAuthenticator : Authenticator {
    /** Lets one renewal run at a time. */
    val mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? = refreshDeviceAuth(this, response)
}
