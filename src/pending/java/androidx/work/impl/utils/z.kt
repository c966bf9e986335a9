/*
 * With M equal to 0 it feeds a worker's foreground info into a settable future; any other M passes
 * the string O to N; wrong argument types fail the casts.
 */
package androidx.work.impl.utils

import androidx.work.ForegroundInfo
import androidx.work.impl.utils.futures.SettableFuture
import com.payu.payuanalytics.analytics.manager.b

/**
 * Runs one of two tasks, chosen by [M], on the objects [N] and [O].
 */
class z(
  @JvmField val M: Int,
  @JvmField val N: Any?,
  @JvmField val O: Any?
) : Runnable {

  override fun run() {
    when (M) {
      0 -> {
        (N as WorkForegroundRunnable).let { runnable ->
          @Suppress("UNCHECKED_CAST")
          val future = O as SettableFuture<ForegroundInfo>
          // A cancelled source future cancels the target instead of requesting foreground info.
          if (!runnable.mFuture.isCancelled) {
            future.setFuture(runnable.mWorker.getForegroundInfoAsync())
          } else {
            future.cancel(true)
          }
        }
      }
      else -> {
        (N as b).let { manager ->
          (O as String).let { msg ->
            manager.c(msg)
            manager.b()
          }
        }
      }
    }
  }
}
