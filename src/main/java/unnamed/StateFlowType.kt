package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** Events a view model hands to its screen once each: a Channel that the view model emits into. */
class StateFlowType(channel: Channel<Any?>) : Channel<Any?> by channel {
    suspend fun emit(value: Any?) = send(value)
}

/** Makes the event channels of the view models. */
object EventChannels {
    /** A channel of the given capacity (-1: conflated, only the latest event waits); mask marks defaults. */
    @JvmStatic
    fun create(capacity: Int, onUndelivered: ((Any?) -> Unit)?, mask: Int) =
        StateFlowType(Channel(capacity, onUndeliveredElement = onUndelivered))
}

/** The events of a channel as a Flow; with consume, collecting it once cancels the channel. */
class LoadRequest(channel: Channel<Any?>, consume: Boolean) :
    kotlinx.coroutines.flow.Flow<Any?> by (if (consume) channel.consumeAsFlow() else channel.receiveAsFlow())
