package unnamed

/** The freight exchange under the name the freights list uses, see AppModule. */
object ApiProvider {
    @JvmField
    val api = AppModule.api
}
