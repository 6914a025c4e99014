package unnamed

import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** The units of a duration. */
typealias TimeScale = DurationUnit

/** Makes durations. */
object Durations {
    fun of(value: Long, unit: TimeScale): Duration = value.toDuration(unit)

    /** A pause of the given seconds. */
    fun fromInt(seconds: Int): Duration = seconds.seconds
}

/** Pauses a hand-written coroutine. */
object Delays {
    /** delay(duration), resuming continuation when it is over. */
    fun await(duration: Duration, continuation: Continuation): Any? =
        suspend { delay(duration) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The monotonic clock that elapsed times are measured on: marks are nanoseconds since originNanos. */
object MonotonicClock {
    @JvmField
    val originNanos = System.nanoTime()
}

/** Times since a mark of the MonotonicClock. */
object ElapsedTime {
    fun since(markNanos: Long): Duration = (System.nanoTime() - MonotonicClock.originNanos - markNanos).nanoseconds
}

/** Duration conversions. */
object DurationOps {
    fun inWholeMillis(duration: Duration): Long = duration.inWholeMilliseconds
}
