package com.seldenor.common;

public class BMThread extends Thread {


    /**
     * The priority is set on this thread object: Java's lowest, as for background work.
     */
    public BMThread() {

        setPriority(MIN_PRIORITY);
    }

}
