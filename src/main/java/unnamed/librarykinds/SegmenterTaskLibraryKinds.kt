package unnamed.librarykinds

import androidx.work.impl.WorkDatabase
import java.util.ArrayList
import java.util.concurrent.Callable
import unnamed.*

/**
 * Moved verbatim from unnamed.SegmenterTask (see README: library kinds): kind 2 is work-runtime's Processor.startWork
 * lookup run in a WorkDatabase transaction (the work spec's tags added to the given list from the WorkTag DAO,
 * then the WorkSpec read by id). Its only builder is TaskRunnable3LibraryKinds (the Processor copy); no project
 * file builds SegmenterTask with kind 2. The pom serves work-runtime. Left out of the build.
 */
class SegmenterTaskLibraryKinds(
  val first: Any?,
  val second: Any?,
  val third: Any?,
) : Callable<Any?> {

  override fun call(): Any? {
    val executor = first as WorkTaskExecutor
    @Suppress("UNCHECKED_CAST")
    val handle = second as ArrayList<Any?>
    val workSpecId = third as String
    val db: WorkDatabase = executor.database
    val dao = db.C()
    @Suppress("UNCHECKED_CAST")
    handle.addAll(BlockingQueries.perform(dao.database, true, false, StatementBlock(workSpecId, 21)) as List<Any?>)
    return db.B().c(workSpecId)
  }
}
