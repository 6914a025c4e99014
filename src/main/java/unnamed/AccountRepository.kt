package unnamed

import androidx.core.content.edit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import ru.pelmetro.dellapro.model.Filter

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
    @Suppress("UNCHECKED_CAST")
    fun fromJson(json: JsonObject): Filter = AppModule.json.decodeFromJsonElement(FilterSerializer.INSTANCE as KSerializer<Filter>, json)
}
