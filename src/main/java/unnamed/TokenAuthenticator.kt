package unnamed

import kotlinx.coroutines.sync.Mutex
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/** Answers a refused token (HTTP 401) with a retry under a fresh one, see refreshDeviceAuth. */
class TokenAuthenticator : Authenticator {
    /** One refresh at a time. */
    val mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? = refreshDeviceAuth(this, response)
}
