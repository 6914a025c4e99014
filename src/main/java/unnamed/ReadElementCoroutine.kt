/*
 * Reads one element from an ElementSource. It peeks at the reader's token kind and returns
 * readPrimitive or readList directly; only kind 6 suspends, in source.read. started marks the
 * resume of that read, and invokeSuspend then returns the resumed value as a JsonNode.
 */
package unnamed

class ReadElementCoroutine(
    val source: ElementSource,
    continuation: Continuation?
) : SuspendLambda(3, continuation), TernaryFunction {

    /**
     * invoke sets the input before the first run, and it is cleared once it has been handed to
     * source.read.
     */
    var input: InputHolder? = null
    var started = false

    override fun invokeSuspend(data: Any?): Any? {
        val source = this.source
        val reader = source.reader
        val input = this.input
        val started = this.started
        val result: Any?
        if (started) {
            if (!started) {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecker.throwOnFailure(data)
            result = data
        } else {
            ResultChecker.throwOnFailure(data)
            val kind = reader.peekKind().toInt()
            if (kind == 1) {
                return source.readPrimitive(true)
            }
            if (kind == 0) {
                return source.readPrimitive(false)
            }
            // Kind 8 reads a list. Any other unlisted kind is first reported through reader.fail,
            // then reaches the same readList call.
            if (kind != 6) {
                if (kind != 8) {
                    reader.fail("Can't begin reading element, unexpected token")
                }
                return source.readList()
            }

            this.input = null
            this.started = true
            result = source.read(input, this)
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }

        return result as JsonNode
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val input = p1 as InputHolder
        val continuation = p3 as Continuation
        val loader = ReadElementCoroutine(this.source, continuation)
        loader.input = input
        return loader.invokeSuspend(TaskResult.INSTANCE)
    }
}
