package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import okhttp3.Response
import ru.pelmetro.dellapro.model.Device
import ru.pelmetro.dellapro.model.Filter

// Builds the retry request with a bearer token, or returns null when no retry is made
internal fun refreshDeviceAuth(authenticator: TokenAuthenticator, response: Response): Request? = runBlocking {
    // Concurrent failures wait here, so only one registration runs; later callers find the new
    // token stored and reuse it.
    authenticator.mutex.withLock {
        try {
            val request = response.request
            val host = request.url.host
            if (host == Config.EXCHANGE_HOST.value) {
                ApiClient.repository.refreshSession()
                return@withLock null
            }
            if (host != ServerConfig.authHost) {
                return@withLock null
            }
            // A missing header compares as an empty string.
            val current = request.header("Authorization")?.removePrefix("Bearer")?.trim()
            val token: String?
            if (!(current ?: "").equals(TokenStore.bearerToken)) {
                // the stored token differs from the one that was sent, so retry with the stored one
                token = TokenStore.bearerToken
            } else {
                // The stored token was already sent, so register for a new one and store it for
                // the callers waiting on the lock.
                val newToken = ApiClient.repository.registerDevice(Device(ContextHolder.appContext()))
                TokenStore.setBearerToken(newToken)
                token = newToken
            }
            request.newBuilder().header("Authorization", "Bearer $token").build()
        } catch (e: Exception) {
            // Any failure yields null, so no retry is made.
            null
        }
    }
}

// Sends the filter through the API and emits the mapped result with the local route lists copied over
internal fun CoroutineScope.saveFilter(viewModel: ProgressViewModel, filter: Filter) = launch {
    with(viewModel) {
        visible.value = true
        // A failed request still clears the progress before its exception goes on.
        val updated = try {
            val api = ApiClient.filterApi
            val filterId = filter.id
            val dto = ApiClient.repository.toFilterDto(filter)
            val response = api.updateFilter(filterId, dto)
            val updated = ApiClient.repository.toFilter(response)
            updated.routesFrom = filter.routesFrom
            updated.routesTo = filter.routesTo
            updated
        } finally {
            visible.value = false
        }
        events.emit(updated)
    }
}
