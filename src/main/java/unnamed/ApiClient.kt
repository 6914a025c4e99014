package unnamed

/** The app's server under the names the filter and the token refresh use, see Repository. */
object ApiClient {
    @JvmField
    val repository = ApiRepository()

    /** The saved search filters. */
    @JvmField
    val filterApi = Repository.api
}
