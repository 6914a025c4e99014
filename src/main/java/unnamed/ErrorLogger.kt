package unnamed

/** A log of what should not happen (FilterActivity's unknown events). */
fun interface ErrorLogger {
    fun log(args: Array<Any?>)
}

/** The app's ErrorLogger: it writes to the error log. */
object ErrorLoggerHolder {
    @JvmField
    val logger = ErrorLogger { args -> ErrorLog.report("Unexpected event " + args.contentToString()) }
}
