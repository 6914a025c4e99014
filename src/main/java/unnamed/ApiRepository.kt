package unnamed

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import ru.pelmetro.dellapro.model.Device

/** Calls to the app's server and the mapping of what it answers. */
class ApiRepository {
    /** Registers the device and answers its new token. */
    suspend fun registerDevice(device: Device): String = Repository.api.fetchDevice(device)

    /** Logs in to the exchange again with the saved account and keeps the new token, as the login screen does. */
    suspend fun refreshSession() {
        val account = AppModule.accountRepository
        val body = buildJsonObject {
            put("email", account.email)
            put("password", account.password)
        }
        val response = AppModule.api.login(AppModule.api.requestKey(), body)
        if (response.isSuccessful) {
            val token = response.headers()["set-token"] ?: ""
            TokenStore.setBearerToken(token)
            account.saveAccount(account.email, account.password, token, "")
        }
    }
}
