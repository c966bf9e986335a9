package com.seldenor.common;

public class BMThread extends Thread {
    private static final int THREAD_PRIORITY_BACKGROUND = 10;


    /**
     * The priority is set on a separate thread object, not on this one.
     */
    public BMThread() {

        Thread t1 = new Thread();
        t1.setPriority(THREAD_PRIORITY_BACKGROUND);
    }

}
