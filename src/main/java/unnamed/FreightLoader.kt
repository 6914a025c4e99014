package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.pelmetro.dellapro.model.Filter
import ru.pelmetro.dellapro.model.Freight
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The freights list's view model: the freights found for the filter, newest first, the latency of
 * the last poll and its error, kept by FormSubmitCoroutine under the names cache, latencyMillis and
 * errorMessage and shown by FreightsFragment as filterCache, freightCache and error.
 */
open class FreightLoader(@JvmField val application: Application) : AndroidViewModel(application) {
    @JvmField
    val filterCache = MutableStateHolder<List<Any?>>()

    @JvmField
    val cache = filterCache

    @JvmField
    val freightCache = MutableStateHolder<Int>()

    @JvmField
    val latencyMillis = freightCache

    @JvmField
    val error = MutableStateHolder<String>()

    @JvmField
    val errorMessage = error

    /** Whether new freights are called at once (the autoCall menu item). */
    @JvmField
    var loading = false

    /** Lets the first view of this view model start the load, and no later one. */
    @JvmField
    val regionCache = RegionCache()

    /** Run when the exchange refuses the session (HTTP 401), while a screen is there to answer it. */
    @JvmField
    var sessionExpired: Function0<*>? = null

    /**
     * The freights that have come up for the filter since the newest one held, resuming
     * continuation with them.
     */
    fun fetchFreights(filter: Filter, continuation: Continuation): Any? = suspend {
        val newest = (cache.value?.firstOrNull() as Freight?)?.dateUpTimestamp ?: 0
        try {
            ApiProvider.api.fetchFreights(filter, newest)
        } catch (e: HttpException) {
            if (e.code() == 401) sessionExpired?.invoke()
            throw e
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** The exchange's details of one offer, with its contacts. */
    suspend fun fetchOffer(id: String): FreightInfo = ApiProvider.api.fetchOffer(id)

    /** Calls the shipper of a new freight (the autoCall flag) in this view model's scope. */
    fun call(freight: Freight) {
        viewModelScope.launch { FreightCallCoroutine(freight, this@FreightLoader)() }
    }
}

/** isLoaded() answers true once, to the first caller: the load is then started. */
class RegionCache {
    private val started = AtomicBoolean()

    fun isLoaded(): Boolean = started.compareAndSet(false, true)
}
