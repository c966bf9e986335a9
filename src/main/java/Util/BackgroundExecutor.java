/*
 * Runs tasks on a lazily created, process-wide fixed pool sized to the CPU count. shutdown stops
 * the pool and drops it, so the next execute builds a new one.
 */
package Util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor {

    public final ThreadPoolExecutor executor;
    public static int poolSize;
    public static BackgroundExecutor instance;

    public BackgroundExecutor() {
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        poolSize = Runtime.getRuntime().availableProcessors();
        // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in line
        // and the pool never grows past poolSize.
        this.executor = new ThreadPoolExecutor(poolSize, poolSize, 10, TimeUnit.SECONDS, workQueue);
    }

    public static synchronized void shutdown() {
        if (instance != null) {
            instance.executor.shutdown();
            instance = null;
        }
    }

    public static synchronized void execute(Runnable command) {
        if (instance == null) {
            instance = new BackgroundExecutor();
        }
        instance.executor.execute(command);
    }
}
