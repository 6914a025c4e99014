package unnamed

/** List helpers of the freights list. */
object ListOps {
    fun concat(first: List<*>, second: List<*>): List<Any?> = first + second

    /** The first count elements (all of a shorter list). */
    fun firstN(list: List<Any?>, count: Int): List<Any?> = list.take(count)
}

/** The empty list. */
object EmptyItems {
    @JvmField
    val LIST: List<Any?> = emptyList()
}
