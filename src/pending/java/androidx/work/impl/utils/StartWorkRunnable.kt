/*
 * Starts work for the given token on the processor, passing the optional runtime extras, when the
 * runnable is run.
 */
package androidx.work.impl.utils

import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken

class StartWorkRunnable(
  private val processor: Processor,
  private val startStopToken: StartStopToken,
  private val runtimeExtras: WorkerParameters.RuntimeExtras?
) : Runnable {
  override fun run() {
    processor.startWork(startStopToken, runtimeExtras)
  }
}
