package unnamed

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.flow

/**
 * Maps a value to the LiveData of what it gives. Kind 1 is the city search: a query becomes the
 * exchange's cities for it (none for a blank query).
 */
class ValueMapper(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(query: Any?): Any? = ObservableValue().apply {
        addSource(flow<Any?>(LoginSuspendLambda(query, 0)).asLiveData()) { value = it }
    }
}
