package unnamed

/** The body of a server's answer, read as it arrives. */
typealias ResponseContent = okhttp3.ResponseBody
