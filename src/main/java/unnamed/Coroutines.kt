package unnamed

/** The continuation of the hand-written coroutines. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>

/** The body of a hand-written coroutine: invoke(scope, completion). */
typealias BinaryFunction = Function2<Any?, Any?, Any?>

/** See BinaryFunction. */
typealias SuspendBlock = Function2<Any?, Any?, Any?>
