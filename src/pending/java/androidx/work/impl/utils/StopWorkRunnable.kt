/*
 * Stops the work tied to a token, picking one of two stop paths by stopInForeground, and logs the
 * result.
 */
package androidx.work.impl.utils

import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken

/**
 * A runnable which handles stopping [androidx.work.ListenableWorker]s
 */
class StopWorkRunnable(
  private val processor: Processor,
  private val token: StartStopToken,
  private val stopInForeground: Boolean,
  private val stopReason: Int
) : Runnable {
  override fun run() {
    val stopped =
      if (stopInForeground) {
        val workSpecId = token.id.workSpecId
        // Looks up by work spec id while synchronized on processor.k; the call below runs outside
        // that lock.
        val wrapper = synchronized(processor.k) { processor.b(workSpecId) }
        Processor.e(workSpecId, wrapper, stopReason)
      } else {
        processor.stopWork(token, stopReason)
      }
    // Logs whichever branch's result.
    Logger.get().debug(
      Logger.tagWithPrefix("StopWorkRunnable"),
      "StopWorkRunnable for ${token.id.workSpecId}; Processor.stopWork = $stopped"
    )
  }
}
