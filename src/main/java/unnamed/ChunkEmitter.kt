/*
 * Walks the linked entries of [owner]'s table as a suspending producer. It starts at table.head,
 * stores each visited index in [cursor] and emits that entry's element through the ScaleControls
 * scope. Before each emit it saves the successor index and the other locals into fields. It then
 * returns the suspend marker, so the next resume continues from the successor. The walk ends when
 * the index is Int.MAX_VALUE.
 */
package unnamed

import kotlin.Unit

/** Yields the elements of [owner] in link order, storing each yielded index in [cursor]. */
class ChunkEmitter(
  val owner: OrderedSetView,
  val cursor: FilterState,
  completion: ProcessingOptions?,
) : AmbientEffecter(2, completion), Function2<Any?, Any?, Any?> {

  lateinit var indexRef: FilterState
  lateinit var source: OrderedSetView
  lateinit var links: LongArray
  /**
   * Index to emit on the next resume. It is already advanced to the successor before the current
   * element is emitted.
   */
  var current: Int = 0
  var label: Int = 0
  var scope: Any? = null

  override fun create(value: Any?, completion: ProcessingOptions): ProcessingOptions {
    val emitter = ChunkEmitter(owner, cursor, completion)
    emitter.scope = value
    return emitter
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1 as ScaleControls?, p2 as ProcessingOptions) as ChunkEmitter).invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = SuspendSignal.COROUTINE_SUSPENDED
    val label = this.label
    val current: Int
    val links: LongArray
    val source: OrderedSetView
    val ref: FilterState
    val scope: ScaleControls
    if (label != 0) {
      if (label != 1) {
        Checks.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      current = this.current
      links = this.links
      source = this.source
      ref = this.indexRef
      scope = this.scope as ScaleControls
      ResultChecks.throwOnFailure(result)
    } else {
      ResultChecks.throwOnFailure(result)
      scope = this.scope as ScaleControls
      source = owner
      val table = source.table
      links = table.links
      current = table.head
      ref = cursor
    }
    // Int.MAX_VALUE ends the chain, so a table whose head is Int.MAX_VALUE emits nothing and
    // returns Unit at once.
    if (current != Int.MAX_VALUE) {
      // The next index sits in bits 31..61 of the link word.
      val next = (links[current] shr 31 and 0x7fffffffL).toInt()
      ref.index = current
      val element = source.table.elements[current]
      this.scope = scope
      this.indexRef = ref
      this.source = source
      this.links = links
      this.current = next
      this.label = 1
      scope.emit(this, element)
      // The suspend marker is returned whatever emit returned. The walk only advances when the
      // caller resumes it at label 1.
      return suspended
    }
    return Unit
  }
}
