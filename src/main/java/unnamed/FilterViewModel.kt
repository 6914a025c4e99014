package unnamed

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.pelmetro.dellapro.model.Filter

/** An observable value of FilterViewModel, fed by the values it follows. */
class FilterLiveData<T> : MediatorLiveData<T>()

/**
 * The filter as FilterActivity edits it: the truck type (one-based, 6 by default), the weight and
 * volume ranges and the cities from and to.
 */
class FilterState @JvmOverloads constructor(
    @JvmField var truckType: Int = 6,
    @JvmField var weightFrom: Float = 0f,
    @JvmField var weightTo: Float = 0f,
    @JvmField var volumeFrom: Int = 0,
    @JvmField var volumeTo: Int = 0,
    @JvmField val fromCities: MutableList<Address> = ArrayList(),
    @JvmField val toCities: MutableList<Address> = ArrayList()
)

/**
 * FilterActivity's view model: the device's saved filter is loaded as it starts (LoginSuspendLambda
 * kind 1) and reaches the screen as a StateEvent; progress is true while it loads or is saved.
 */
@Suppress("UNUSED_PARAMETER")
class FilterViewModel(application: Application) : AppViewModel(), DataViewModel {
    @JvmField
    val progress = FilterLiveData<Boolean>()

    @JvmField
    val events = FilterLiveData<FilterEvent>()

    /** When set, the cities of a state that arrives are dropped rather than shown. */
    @JvmField
    var cleared = false

    override val isLoading: MutableLiveData<Boolean>
        get() = progress

    /** The saved filter: its id and revision go with each save. */
    override val data = MutableLiveData<Filter>()

    init {
        events.addSource(data) { filter ->
            @Suppress("UNCHECKED_CAST")
            events.value = StateEvent(FilterState(filter.truckType, filter.weightFrom, filter.weightTo, filter.volumeFrom,
                filter.volumeTo, ArrayList(filter.routesFrom as List<Address>), ArrayList(filter.routesTo as List<Address>)))
        }
        viewModelScope.launch(block = LoginSuspendLambda(this, 1))
    }
}
