/*
 * Emits the children of a job: a ChildEntry state emits its one child, and a PendingState walks
 * its circular entry list, emitting each ChildEntry node's child.
 */
package unnamed

internal suspend fun ChildSequenceScope.emitChildren(job: WorkJob) {
    when (val state = job.currentState()) {
        is ChildEntry -> emit(state.child)

        is PendingState -> {
            // A pending state with no entry list emits nothing.
            val list = state.entries() ?: return
            var node = list.next() as ListNode
            // The list head marks the end of the circular chain.
            while (node != list) {
                if (node is ChildEntry) {
                    emit(node.child)
                }
                node = node.nextNode()
            }
        }
    }
}
