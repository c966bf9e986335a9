/*
 * Caches the device battery charge as a fraction of full charge and re-reads it from
 * BatteryManager at most once a minute. The context is held weakly, so once it is collected, reads
 * fall back to UNKNOWN_LEVEL. setLastUpdateTime moves the refresh clock, which can force or delay
 * the next read.
 */
package com.soltefen.mobile.util;

import android.content.Context;
import android.os.BatteryManager;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.lang.ref.WeakReference;

public class BatteryMonitor {

    public static final Logger LOG = LogFactory.getLogger(BatteryMonitor.class);
    public static final int MIN_REFRESH_INTERVAL_MS = 60 * 1000; // 1 minute
    public static final int UNKNOWN_LEVEL = -1;

    public WeakReference<Context> contextRef;
    public long lastUpdateTime = 0;
    public float batteryLevel = UNKNOWN_LEVEL; // Unknown battery state

    public BatteryMonitor(Context context) {
        this.contextRef = new WeakReference<Context>(context);
    }

    public float getBatteryLevel() {
        long now = System.currentTimeMillis();
        // lastUpdateTime starts at 0, so the first call reads. A later call more than 60000 ms
        // after the last read reads again. Otherwise the cached value is returned, even if it is
        // UNKNOWN_LEVEL.
        if (now - lastUpdateTime > MIN_REFRESH_INTERVAL_MS) {
            lastUpdateTime = now;
            // The measurement is done using android.os.BatteryManager
            batteryLevel = readBatteryLevel();
            LOG.log('d', "Battery level %f", batteryLevel);
        }
        return batteryLevel;
    }

    public final float readBatteryLevel() {
        final Context context = contextRef.get();
        if (context != null) {
            final BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            // The capacity property is a whole percentage, so 57 becomes 0.57.
            return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) / 100f;
        }
        return UNKNOWN_LEVEL;
    }

    @ConstructorMarker
    public void setLastUpdateTime(long time) {
        lastUpdateTime = time;
    }
}
