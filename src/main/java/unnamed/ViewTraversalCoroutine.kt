/*
 * Yields a view and then, if it is a ViewGroup, the views from walking its children, as one step
 * of a sequence builder. Each yield stores a value or iterator in the builder, sets its state,
 * registers this object as the next step and suspends. Label 1 resumes after the view itself and
 * label 2 after the children, while any other nonzero label is rejected.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewTraversalCoroutine(
    val view: View,
    completion: Continuation
) : RestrictedSuspendBlock(2, completion), SuspendBlock {
    /**
     * This holds the sequence builder, set by create and read back on each step.
     */
    var result: Any? = null
    var label: Byte = 0

    override fun invokeSuspend(data: Any?): Any? {
        val step = label.toInt()
        val view = this.view
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        if (step != 0) {
            val unit = Unit
            if (step != 1) {
                if (step == 2) {
                    ResultChecks.checkResult(data)
                    return unit
                }
                Failures.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val builder = result as SequenceBuilder
            ResultChecks.checkResult(data)
            // After the view itself, a view group also yields all of its descendants.
            if (view is ViewGroup) {
                result = null
                label = 2
                val walker = TreeWalker(GroupChildIterator(view, 8))
                val next: Any
                // An empty child walk finishes at once without suspending.
                if (!walker.iterator.hasNext()) {
                    next = unit
                } else {
                    // The whole walker is handed to the builder, which drains it before this step
                    // resumes at label 2.
                    builder.nextIterator = walker
                    builder.state = 2
                    builder.nextStep = this
                    next = suspended
                }
                if (next === suspended) {
                    return suspended
                }
            }
            return unit
        }
        ResultChecks.checkResult(data)
        // The first step yields the view itself, and label 1 makes the next resume look at its
        // children.
        val builder = result as SequenceBuilder
        result = builder
        label = 1
        builder.nextValue = view
        builder.state = 3
        builder.nextStep = this
        return suspended
    }

    override fun create(
        completion: Continuation,
        result: Any?
    ): Continuation {
        return ViewTraversalCoroutine(view, completion).apply {
            this.result = result
        }
    }

    /**
     * This starts at label 0 with the sequence builder stored as result.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = (create(p2 as Continuation, p1 as SequenceBuilder) as ViewTraversalCoroutine)
        .invokeSuspend(Unit)
}
