package unnamed

import androidx.lifecycle.MutableLiveData
import ru.pelmetro.dellapro.model.Filter

/** A view model whose data is loaded from the server in its own scope (LoginSuspendLambda kind 1). */
interface DataViewModel {
    /** True while the data loads. */
    val isLoading: MutableLiveData<Boolean>

    /** The data loaded. */
    val data: MutableLiveData<Filter>
}
