package unnamed

/**
 * A job shared by its callers (the liveData block runner): how many still use it
 * (callContinuation.remaining), and what runs once none does.
 */
interface JobHolder {
    val callContinuation: JobHolder
    val remaining: Int
    var completionHandler: ((Any?) -> Unit)?
}
