package unnamed

import androidx.core.content.edit
import kotlinx.serialization.json.JsonObject

/** The exchange account this device logged in with, kept in the "credentials" preferences. */
class AccountRepository {
    private val prefs = TokenStore.prefs

    val email: String get() = prefs.getString("email", "")!!
    val password: String get() = prefs.getString("password", "")!!

    fun saveAccount(email: String, password: String, token: String, phone: String) = prefs.edit {
        putString("email", email)
        putString("password", password)
        putString("token", token)
        putString("phone", phone)
    }

    /** The saved search filter the app's server answers. */
    fun fromJson(json: JsonObject): Any = json
}
