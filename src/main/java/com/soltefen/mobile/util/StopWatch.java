package com.soltefen.mobile.util;

/**
 * Stop watch class using {@code System.currentTimeMillis()}.
 */
public class StopWatch implements Timer2 {

    /**
     * -1 marks a stop watch that is not running.
     */
    public long startTime = -1;

    /**
     * Starts the stop watch timer.
     */
    @Override
    public void start() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Stop the timer, and return the elapsed time in milliseconds.
     *
     * @return the elapsed time in milliseconds.
     */
    @Override
    public long end() {
        // The stop watch was not started
        if (startTime == -1) {
            // Returns -1 when end() is called without start(), or twice in a row.
            return startTime;
        }
        final long time = System.currentTimeMillis() - startTime;
        // Resets so a second end() without start() returns -1.
        startTime = -1;
        return time;
    }
}
