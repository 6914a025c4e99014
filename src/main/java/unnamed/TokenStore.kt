/*
 * Keeps the bearer token, current device and pending phone and code in memory, and mirrors the
 * token into the private "credentials" preferences.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import ru.pelmetro.dellapro.model.Device

object TokenStore {
    @JvmField
    val prefs: SharedPreferences =
        AppViewModel.context().getSharedPreferences("credentials", Context.MODE_PRIVATE)
    @JvmField
    var device: Device = Device(ContextHolder.appContext())
    @JvmField
    var pendingPhone = ""
    @JvmField
    var pendingCode = ""

    @JvmField
    var bearerToken: String = try {
        prefs.getString(("bearerToken"), "")!!
    } catch (e: ClassCastException) {
        ""
    }

    @JvmStatic
    fun setBearerToken(token: String) {
        bearerToken = token
        // An empty token removes the key instead of storing an empty value.
        prefs.edit { if (token.isEmpty()) remove("bearerToken") else putString("bearerToken", bearerToken) }
    }

    /**
     * The token is replaced by the one the API returns for device.
     */
    suspend fun refreshDevice() {
        setBearerToken(Repository.api.fetchDevice(device))
    }
}
