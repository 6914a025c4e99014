package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.pelmetro.dellapro.model.Device

/** The main screen's view model: this device and its licence as the app's server reports them. */
class MainViewModel : ViewModel() {
    /** Why the last load failed; null once a load succeeds. */
    @JvmField
    val deviceState = MutableStateHolder<String?>()

    /** The device with its licence. */
    @JvmField
    val deviceInfo = MutableStateHolder<Device>()

    /** True while a load runs. */
    @JvmField
    val refreshing = MutableStateHolder(false)

    /** Loads the device from the app's server. */
    fun init() {
        refreshing.value = true
        viewModelScope.launch {
            try {
                deviceInfo.value = Repository.api.device()
                deviceState.value = null
            } catch (e: Exception) {
                deviceState.value = "Сервер недоступен: ${e.message}"
            }
            refreshing.value = false
        }
    }
}
