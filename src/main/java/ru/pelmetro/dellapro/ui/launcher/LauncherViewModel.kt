package ru.pelmetro.dellapro.ui.launcher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.MutableStateHolder
import unnamed.TokenStore

/** Gets this device its token from the app's server. */
class LauncherViewModel : ViewModel() {
    /** What is being done, or why it failed. */
    val status = MutableStateHolder("Регистрация устройства…")

    /** True once the token is stored. */
    val ready = MutableStateHolder(false)

    init {
        viewModelScope.launch {
            val registered = try {
                TokenStore.refreshDevice()
                true
            } catch (e: Exception) {
                status.value = "Сервер недоступен: ${e.message}"
                false
            }
            if (registered) {
                status.value = "Устройство зарегистрировано"
                ready.value = true
            }
        }
    }
}
