package com.soltefen.mobile.util;

/**
 * Interface for a timer.
 */
public interface Timer2 {

    /**
     * Starts the timer.
     */
    void start();

    /**
     * Stop the timer, and return the elapsed time in milliseconds.
     *
     * @return the elapsed time in milliseconds.
     */
    long end();
}
